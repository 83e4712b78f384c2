package app.myvideos;

import analytics.model.VideoData;

import app.myvideos.tracking.ShareVideoEvent;
import com.talvelia.promo.events.Extensions;

import com.renbetix.server.api.data.VideoItem;
import com.talvelia.promo.events.DashboardTab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a share of the handler's video, tagged with the handler's dashboard tab.
 */
public final class ShareVideoAction extends Lambda implements Function1 {
    public final MoreMenuClickHandler handler;

    @Override
    public Object invoke(Object holder) {
        MoreMenuClickHandler handler = this.handler;
        DashboardTab tab = handler.tab;
        VideoItem video = handler.video;
        // The analytics id is derived from the video id; the seventh field is always null here.
        VideoData data = new VideoData(video.getId(), video.getTitle(), video.getRatio(), video.getVideoUrl(),
                video.getShareUrl(), video.getThumbnailUrl(), null, Extensions.analyticsIdOf(video.getId()));
        return Extensions.track(new ShareVideoEvent(tab, data));
    }

    public ShareVideoAction(MoreMenuClickHandler handler) {
        super(1);
        this.handler = handler;
    }
}
