/*
 * Segment-end callback for one video on one channel; its five arguments follow the order of
 * PlaybackTracker's onSegmentEnd. After at least 3000 ms of watch time it reports an auto-preview
 * analytics event. When the player is not muted and watch time reaches 6000 ms or half of the
 * second argument, it launches ReportViewCoroutine on the IO dispatcher in the view model scope.
 */
package app.home;

import app.analytics.homefeed.AutoPreviewEvent;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;

import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class WatchProgressTracker extends Lambda implements Function5 {

    public final Channel channel;
    public final HomeFeedViewModel owner;
    public final CollectionVideo video;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        long elapsedBeforeTimeout = ((Number) obj).longValue();
        long pauseDistance = ((Number) obj2).longValue();
        long elapsedTime = ((Number) obj3).longValue();
        long totalBufferingMs = ((Number) obj4).longValue();
        int bufferingCount = ((Number) obj5).intValue();

        // Below 3000 ms no analytics event is sent, but the view report below can still run.
        if (elapsedTime >= 3000) {
            PromoReporter reporter = this.owner.getApi();
            CollectionVideo video = this.video;
            Channel channel = this.channel;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(video, "video");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
            reporter.dispatchBundle(AppExtensionsKt.buildFromConfig(new AutoPreviewEvent(video, channel, elapsedTime, elapsedBeforeTimeout)));
        }
        // A null mute value counts as unmuted. For example, if the second argument is 8000, half
        // of it is 4000, so 4500 ms of watch time qualifies even though it is under 6000.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner.volumeController.getValue(), Boolean.TRUE) && (elapsedTime >= 6000 || elapsedTime >= pauseDistance / 2)) {
            HomeFeedViewModel viewModel = this.owner;
            AppExtensionsKt.launchCoroutine$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO().plus(AppExtensionsKt.createExceptionHandler(null)), null, new ReportViewCoroutine(this, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    public WatchProgressTracker(HomeFeedViewModel homeFeedViewModel, CollectionVideo collectionVideo, Channel channel) {
        super(5);
        this.owner = homeFeedViewModel;
        this.video = collectionVideo;
        this.channel = channel;
    }
}
