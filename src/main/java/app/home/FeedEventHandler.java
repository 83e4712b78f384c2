/*
 * Handles scroll events for the home feed. A ScrollStateChange selects a channel: it reports the
 * selection with a swipe or tap gesture and posts Focused. A ScrollRange marks one video cell as
 * current: it sets channelNameState to the cell key and starts preview playback with a
 * PlaybackTracker attached. It also reports a once-per-session scroll event past the first video
 * and posts Shown when the channel's last video is reached. Both branches index the view model's
 * lists directly with the event's indices.
 */
package app.home;

import app.analytics.homefeed.ChannelSelectedEvent;
import app.analytics.homefeed.GestureType;
import app.analytics.homefeed.PageScrolledEvent;
import app.ext.AppExtensionsKt;
import app.flow.SharedList;
import app.reporting3.PromoReporter;
import app.state.ScrollEvent;
import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@DebugMetadata(c = "com.talvelia.promo.home.HomeFeedViewModel$process$1", f = "HomeFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class FeedEventHandler extends SuspendLambda implements Function2<ScrollEvent, Continuation<? super Unit>, Object> {
    // Event for this invocation; set only by create.
    public Object event;
    public final HomeFeedViewModel viewModel;

    public FeedEventHandler(HomeFeedViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override public final Continuation<Unit> create(Object eventObj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FeedEventHandler handler = new FeedEventHandler(viewModel, completion);
        handler.event = eventObj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override public final Object invoke(ScrollEvent scrollEvent, Continuation<? super Unit> completion) {
        return ((FeedEventHandler) (Continuation) create(scrollEvent, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        ScrollEvent event = (ScrollEvent) this.event;
        HomeFeedViewModel model = viewModel;
        // stateChange.index picks the channel from model.channels. The visible flag chooses SWIPE
        // when true and TAP when false.
        if (event instanceof ScrollEvent.ScrollStateChange) {
            List<Channel> subList = model.channels;
            ScrollEvent.ScrollStateChange stateChange = (ScrollEvent.ScrollStateChange) event;
            Channel startChannel_ = subList.get(stateChange.index);
            PromoReporter reporter = model.getApi();
            String title = startChannel_.getName();
            GestureType gestureType = stateChange.visible ?
                    GestureType.SWIPE : GestureType.TAP;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(gestureType, "gesture");
            reporter.dispatchBundle(AppExtensionsKt.buildFromConfig(
                            new ChannelSelectedEvent(title, gestureType)));
            model.eventChannel.offer(new HomeFeedViewModel.ChannelEvent.Focused(startChannel_));
        } else if (event instanceof ScrollEvent.ScrollRange) {
            HomeFeedViewModel model_ = viewModel;
            ScrollEvent.ScrollRange range = (ScrollEvent.ScrollRange) event;
            // range.start is a channel index, and range.end is a video index within that channel's
            // list.
            Channel channel = model_.channels.get(range.start);
            SharedList<CollectionVideo> videos =
                    model_.videosByChannel.get(channel.getId());
            // With no cached list for the channel, no cell is marked and no playback starts, but
            // the scroll reporting below still runs.
            if (videos != null) {
                CollectionVideo video = videos.get(range.end);
                // Same channelId:position key that VideoItemFactory builds, such as "7:3". Setting
                // it makes only that cell's IdEqualsFilter yield true.
                String uniqueId = channel.getId() + ":" + range.end;
                model_.channelNameState.setValue(uniqueId);
                if (model_.mediaPlayback != null) {
                    model_.mediaPlayback.useSession(new PrefetchPreviewAction(
                            range,
                            video,
                            uniqueId,
                            videos));
                    // The tracker runs WatchProgressTracker on segment end and VideoOpenedAction
                    // on finish, both for this video and channel. It observes playback state
                    // together with the shared volume controller.
                    PlaybackTracker tracker = new PlaybackTracker();
                    tracker.onSegmentEnd = new WatchProgressTracker(
                            model_, video, channel);
                    tracker.onFinished = new VideoOpenedAction(
                            model_, video, channel);
                    model_.mediaPlayerStateMonitor.observe(
                            model_.mediaPlayback.stateLiveData,
                            model_.volumeController,
                            tracker);
                }
            }
            Channel startChannel2 = viewModel.channels.get(range.start);
            // Position 0 reports nothing. Any later position reports a scroll event, sent once per
            // session for the item key of the channel.
            if (range.end > 0) {
                PromoReporter reporter2 = viewModel.getApi();
                Intrinsics.checkNotNullParameter(startChannel2, "channel");
                reporter2.reportOncePerSession(AppExtensionsKt.buildFromConfig(
                                new PageScrolledEvent(
                                        startChannel2)),
                        viewModel.getItemFor(startChannel2.getId()));
            }
            int endIndex = range.end,
                    index = endIndex + 1,
                    startId = startChannel2.getId();
            SharedList<CollectionVideo>
                    startVideos = viewModel.videosByChannel.get(startId);
            // index is one past the current position, so equality with size means the last video:
            // position 9 in a list of 10 posts Shown.
            if (startVideos != null && index == startVideos.size()) {
                // last video scrolled\viewed
                viewModel.eventChannel.offer(new HomeFeedViewModel.ChannelEvent.Shown(startChannel2));
            }
        }
        return Unit.INSTANCE;
    }
}
