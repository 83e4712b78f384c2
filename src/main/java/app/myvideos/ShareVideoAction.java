/*
 * Builds the share tracking object for the video whose more menu was clicked, copying the
 * handler's video fields into a Video and pairing it with the handler's tab.
 */
package app.myvideos;

import app.model2.Video;

import app.myvideos.channel.analytics.ShareVideoTracker;
import app.ext.AppExtensionsKt;

import com.renbetix.server.api.data.VideoItem;
import com.talvelia.promo.events.DashboardTab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareVideoAction extends Lambda implements Function1 {
    public final MoreMenuClickHandler handler;

    @Override
    public Object invoke(Object holder) {
        MoreMenuClickHandler handler = this.handler;
        DashboardTab tab = handler.tab;
        VideoItem video = handler.video;
        // The Video takes id, title, ratio, video, share and thumbnail urls from the item, leaves
        // the seventh field null and adds a key derived from the id.
        Video data = new Video(video.getId(), video.getTitle(), video.getRatio(), video.getVideoUrl(),
                video.getShareUrl(), video.getThumbnailUrl(), null, AppExtensionsKt.videoKey(video.getId()));
        return AppExtensionsKt.buildFromConfig(new ShareVideoTracker(tab, data));
    }

    public ShareVideoAction(MoreMenuClickHandler handler) {
        super(1);
        this.handler = handler;
    }
}
