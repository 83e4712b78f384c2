/*
 * Given a player session, starts this item's player on the given url, muted from the start, and
 * readies the players of the items just before and after it in the list.
 */
package app.myvideos;

import app.playback.VideoPlayer;
import app.playback.VideoPlayerSession;
import app.config2.NetworkUtilsKt;

import com.renbetix.server.api.data.VideoItem;


import app.flow.IndexedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreloadAction extends Lambda implements Function1 {
    public final VideoItem item;
    public final String url;
    public final IndexedList<VideoItem> list;
    public final int index;

    @Override
    public Object invoke(Object value) {
        VideoPlayerSession session = (VideoPlayerSession) value;
        // Players are looked up by the item's video url, while the url set on the player is the
        // separate url field.
        VideoPlayer player = (VideoPlayer) session.resolve(item.getVideoUrl());
        player.setUrl(url);
        // Volume zero and a seek to 0 make playback start silent from the beginning.
        player.setVolume(0.0F);
        player.seekTo(0);
        player.play(true, true);
        // Also prepare the neighbouring items.
        VideoItem prev = (VideoItem) NetworkUtilsKt.getOrNull(list, index - 1);
        if (prev != null) {
            ((VideoPlayer) session.resolve(prev.getVideoUrl())).play(false, false);
        }
        VideoItem next = (VideoItem) NetworkUtilsKt.getOrNull(list, index + 1);
        if (next != null) {
            ((VideoPlayer) session.resolve(next.getVideoUrl())).play(false, false);
        }
        return Unit.INSTANCE;
    }

    public PreloadAction(VideoItem item, String url, IndexedList<VideoItem> list, int index) {
        super(1);
        this.item = item;
        this.url = url;
        this.list = list;
        this.index = index;
    }
}
