/*
 * Callback given a boolean flag by a video item. It reports a FavoriteToggledEvent built from that
 * flag, the item's video and the feed source's channel through the view model's reporter.
 */
package app.home;

import app.analytics.homefeed.FavoriteToggledEvent;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MuteChangedAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    /**
     * Used to reach the feed source's view model and channel.
     */
    public final ChannelFeedSource.VideoItemFactory mapper;
    public final CollectionVideo video;

    public MuteChangedAction(ChannelFeedSource.VideoItemFactory factory, CollectionVideo video) {
        super(1);
        mapper = factory;
        this.video = video;
    }

    @Override public Unit invoke(Boolean muted) {
        boolean muted_ = muted;
        PromoReporter reporter = mapper.feedSource.viewModel.getApi();
        Channel channel = mapper.feedSource.channel;
        CollectionVideo video = this.video;
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(video, "video");
        reporter.dispatchBundle(AppExtensionsKt.buildFromConfig(
                new FavoriteToggledEvent(muted_, video, channel)));
        return Unit.INSTANCE;
    }
}
