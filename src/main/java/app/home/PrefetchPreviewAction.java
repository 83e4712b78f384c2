/*
 * Runs inside a media playback session for the current cell. It resolves the current video's
 * preview player, binds it to the cell's surface, and starts it at volume 0 from position 0. The
 * videos just before and after the current position also get their players resolved and passed to
 * setPlaybackWithDefaults with both flags false.
 */
package app.home;

import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;
import app.flow.SharedList;
import app.state.ScrollEvent;
import com.renbetix.server.sync.model.media.CollectionVideo;
import e.a.a.playback.PlayerControls;
import e.a.a.playback.Resolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrefetchPreviewAction extends Lambda implements Function1 {
    public final String uniqueId;
    public final SharedList videos;
    public final ScrollEvent.ScrollRange event;
    public final CollectionVideo video;

    public PrefetchPreviewAction(ScrollEvent.ScrollRange event,
                          CollectionVideo video,
                          String uniqueId,
                          SharedList videos) {
        super(1);
        this.event = event;
        this.video = video;
        this.uniqueId = uniqueId;
        this.videos = videos;
    }

    @Override public Unit invoke(Object arg) {
        PlayerControls controls;
        CollectionVideo video_;
        Resolver session = (Resolver) arg;
        Intrinsics.checkNotNullParameter(session, "session");
        controls = (PlayerControls) session.resolve(video.getPreviewUrl());
        controls.setSurface(uniqueId);
        controls.setVolume(0.0f);
        controls.seekTo(0);
        controls.setPlayback(true, true);
        // Neighbours are looked up at end - 1 and end + 1; a null result skips that neighbour.
        video_ = (CollectionVideo) NetworkUtilsKt.getOrNull(
                videos, event.end - 1);
        if (video_ != null) {
            AppExtensionsKt.setPlaybackWithDefaults(
                    (PlayerControls) session.resolve(
                            video_.getPreviewUrl()),
                    false, false, 3, null);
        }
        video_ = (CollectionVideo) NetworkUtilsKt.getOrNull(
                videos, event.end + 1);
        if (video_ != null) {
            AppExtensionsKt.setPlaybackWithDefaults(
                    (PlayerControls) session.resolve(
                            video_.getPreviewUrl()),
                    false, false, 3, null);
        }
        return Unit.INSTANCE;
    }
}
