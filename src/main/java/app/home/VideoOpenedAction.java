/*
 * Callback bound to one video and channel that reports a PlaybackErrorEvent for them through the
 * view model's reporter. FeedEventHandler sets it as a PlaybackTracker's onFinished handler.
 */
package app.home;

import app.analytics.homefeed.PlaybackErrorEvent;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoOpenedAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFeedViewModel viewModel;
    public final CollectionVideo video;
    public final Channel channel;

    public VideoOpenedAction(HomeFeedViewModel model, CollectionVideo video, Channel channel) {
        super(0);
        viewModel = model;
        this.video = video;
        this.channel = channel;
    }

    @Override public Unit invoke() {
        PromoReporter reporter = viewModel.getApi();
        CollectionVideo video = this.video;
        Channel channel = this.channel;
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(channel, "channel");
        reporter.dispatchBundle(AppExtensionsKt.buildFromConfig(new PlaybackErrorEvent(video, channel)));
        return Unit.INSTANCE;
    }
}
