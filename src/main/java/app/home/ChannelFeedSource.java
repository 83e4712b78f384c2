/*
 * Turns one channel into a paged feed of video page controllers. The constructor looks up the
 * channel's video list in the view model's per-channel map. If none exists, it builds one and
 * caches it, so later sources with the same channel id reuse that list and its loading. List
 * events are mapped through VideoItemFactory into controller page states, then pass through
 * ChannelEventsCollector. On Idle that collector reports a loading event, and on Loaded it posts a
 * Pinned channel event. The title is the channel's name and the subtitle is its id.
 */
package app.home;

import app.analytics.homefeed.HomefeedLoadingEvent;
import app.api.client.ServerApiContext2;
import app.ext.AppExtensionsKt;
import app.flow.SharedList;
import app.reporting3.PromoReporter;
import app.state.PagedContent;
import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import unnamed.ScrollListenerLambda;

import java.util.Map;

public final class ChannelFeedSource implements PagedContent<VideoPageController> {

    public final HomeFeedViewModel viewModel;

    public final Channel initialChannel;
    /**
     * Shared with every other source for the same channel id through viewModel.videosByChannel, so
     * changes made through it are seen by all of them.
     */
    public final SharedList<CollectionVideo> videoPages;
    public final Flow<PageState<VideoPageController>> events;
    public final String title;
    public final Channel channel;
    /**
     * Decimal string of the channel id, returned as the subtitle.
     */
    public final String channelId;

    public ChannelFeedSource(HomeFeedViewModel viewModel, Channel channel) {
        this.viewModel = viewModel;
        this.initialChannel = channel;
        this.channel = channel;
        Map<Integer, SharedList<CollectionVideo>> videosByChannel =
                viewModel.videosByChannel;
        Channel channel_ = channel;
        Integer channelId_ = channel_.getId();
        SharedList<CollectionVideo>
                videoPages_ = videosByChannel.get(channelId_);
        // Only the first source for a given id builds the list. It is scoped to the view model's
        // coroutine scope, fed by the media API's channel video flow, and runs ChannelSyncJob on
        // each emission. The put below caches it so later sources share this list instead of
        // starting another load.
        if (videoPages_ == null) {
            videoPages_ = new SharedList<>(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    kotlinx.coroutines.flow.FlowKt.onEach(
                            AppExtensionsKt.channelVideos(
                                            AppExtensionsKt.getMediaApi(AppExtensionsKt.
                                                    app(viewModel))
                                                    ,
                                            channel_.getId()),
                            new ChannelSyncJob(null, viewModel, channel_)));
            videosByChannel.put(channelId_, videoPages_);
        }
        this.videoPages = videoPages_;
        // List events become page states of controllers via VideoItemFactory.
        // ChannelEventsCollector then runs on every state as a side effect and passes the state on
        // unchanged.
        Flow
                videos = videoPages_.events(),
                videos_ = AppExtensionsKt.mapToUiEvents(videos,
                        new VideoItemFactory());
        this.events = kotlinx.coroutines.flow.FlowKt.onEach(videos_, new ChannelEventsCollector(null));
        this.title = channel_.getName();
        this.channelId = String.valueOf(channel_.getId());
    }

    @Override public Flow<PageState<VideoPageController>> getPages() {
        return events;
    }

    /**
     * Progress updates have no effect on this source.
     */
    @Override public void updateProgress(int i, float f) {}

    @Override public String getSubtitle() {
        return channelId;
    }

    @Override public String getTitle() {
        return title;
    }

    /**
     * Builds one page controller per position and video pair, wiring it to the view model's shared
     * volume, playback and selected-cell state.
     */
    public final class VideoItemFactory extends Lambda<VideoPageController> implements Function2<Integer, CollectionVideo,
            VideoPageController> {
        public final ChannelFeedSource feedSource = ChannelFeedSource.this;

        public VideoItemFactory() {
            super(2);
        }

        @Override public VideoPageController invoke(Integer pos, CollectionVideo data) {
            int position = pos;
            CollectionVideo data_ = data;
            Intrinsics.checkNotNullParameter(data_, "item");
            HomeFeedViewModel model = viewModel;
            int modelChannelId = channel.getId();
            // Key of the form channelId:position, so channel 7 at position 3 gives "7:3".
            // FeedEventHandler writes the same format into channelNameState, so the mapped value
            // below is true only while this cell's key is the current one.
            String channelId = modelChannelId + ":" + position;
            // The playback state and surface listener are null when the view model has no
            // mediaPlayback. The two ScrollListenerLambda instances differ only in their first
            // argument, 0 or 1.
            return AppExtensionsKt.createVideoItem(
                    AppExtensionsKt.app(viewModel),
                    data_,
                    androidx.lifecycle.Transformations.map(
                            viewModel.channelNameState,
                            new IdEqualsFilter<>(channelId)),
                    model.volumeController,
                    viewModel.mediaPlayback == null ?
                            null : viewModel.mediaPlayback.getStateLiveData(data_.getPreviewUrl()),
                    viewModel.mediaPlayback == null ?
                            null : viewModel.mediaPlayback.getSurfaceListener(channelId),
                    new ToggleMuteAction(model.volumeController),
                    new MuteChangedAction(this, data_),
                    new ScrollListenerLambda(0, position, this),
                    new ScrollListenerLambda(
                            1,
                            position,
                            this));
        }
    }

    /**
     * Coroutine body run once per page state. create copies the state into a fresh instance, so
     * each run reads its own event.
     */
    @DebugMetadata(c = "com.talvelia.promo.home.HomeFeedViewModel$toVideoFeed$1$events$2", f = "HomeFeedViewModel.kt", l = {}, m = "invokeSuspend")
    public final class ChannelEventsCollector extends SuspendLambda implements Function2<PageState<VideoPageController>,
            Continuation<? super Unit>, Object> {
        public Object event;

        public ChannelEventsCollector(Continuation completion) {
            super(2, completion);
        }

        @Override public final Continuation<Unit> create(Object eventObj, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            ChannelEventsCollector collector = new ChannelEventsCollector(completion);
            collector.event = eventObj;
            return (Continuation<Unit>) (Continuation) collector;
        }

        @Override public final Object invoke(PageState<VideoPageController> pageState, Continuation<? super Unit> completion) {
            return ((ChannelEventsCollector) (Continuation) create(pageState, completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override public final Object invokeSuspend(Object result) {
            AppExtensionsKt.throwOnFailure(result);
            PageState<VideoPageController> event
                    = (PageState<VideoPageController>) this.event;
            // Idle reports a loading analytics event for this channel. Loaded posts Pinned for
            // this channel on the view model's event channel. Any other state causes no side
            // effect.
            if (Intrinsics.areEqual(event, PageState.Idle.INSTANCE)) {
                    PromoReporter reporter =
                            viewModel.getApi();
                Channel channel_ = channel;
                Intrinsics.checkNotNullParameter(channel_, "channel");
                reporter.dispatchBundle(AppExtensionsKt.
                        buildFromConfig(new HomefeedLoadingEvent(channel_)));
            } else if (event instanceof PageState.Loaded) {
                viewModel.eventChannel.offer(new HomeFeedViewModel.ChannelEvent.Pinned(channel));
            }
            return Unit.INSTANCE;
        }
    }
}
