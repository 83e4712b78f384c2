/*
 * Hosts the editor timeline: a canvas draws video tracks and text items at the current zoom, and a
 * horizontal list shows text-style items. The constructor only sets up lazy values for the view
 * models, the drawer and the analytics reporter. onViewCreated wires views and view models
 * together through flows collected in the view lifecycle scope: playback time and pinch events,
 * scrolling and touching, layout changes with element lists, canvas touches, clip frames and
 * caption selection. zoom, in pixels per unit of time, is the state shared by drawing, scrolling
 * and pixel conversion, and every view lookup goes through findCachedView.
 */
package app.timeline;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbetix.mobile.R;
import com.renbetix.server.api.data.Caption;
import com.talvelia.promo.editor.timeline.views.CanvasView;
import com.talvelia.promo.editor.timeline.views.TimelineLayout;

import app.editor2.EditorManager;
import app.promo.js.TimeUpdatesFlow;
import app.editor.textstyle.CaptionLookup;
import app.editor.textstyle.CaptionNameUpdater;
import app.editor.textstyle.TextStyleEventFlow;
import app.editor.textstyle.TextStyleViewModel;
import editor.timeline.drawable.PlayheadDrawable;
import editor.timeline.drawable.ViewDrawable;
import app.editor.layout.ScaleEventsCoroutineKt;
import app.editor.layout.TimelineScrollingCoroutineKt;
import app.editor.layout.TimelineTouchingCoroutineKt;
import app.editor.layout.TouchEventsCoroutineKt;
import app.editor.timeline.TextTrackViews;
import app.editor.timeline.VideoTrackViews;
import app.ext.AppExtensionsKt;
import app.home.FunctionalPagerAdapter;
import app.flow.IndexedList;
import app.reporting3.PromoReporter;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class TimelineFragment extends Fragment implements KoinComponent {
    public static final Companion Companion = new Companion(null);

    // Pixels per unit of timeline time
    public float zoom;
    /**
     * Maps view ids to views found under getView(); it is created on first lookup and cleared in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Resolved through Koin on first getAnalytics and kept after that.
     */
    public final Lazy analytics;
    /**
     * Built from the timelineLayout view at first getValue, so the first read must come after the
     * view exists.
     */
    public final Lazy timelineDrawer;
    public final Lazy timelineViewModel;
    public final Lazy editorViewModel;
    /**
     * EditorManager held by the host activity's ViewModelStore, built with the activity's default
     * factory.
     */
    public final Lazy viewModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker0) {
        }
    }

    public TimelineFragment() {
        unnamed.ViewModelFactoryProvider timelineFactory = new unnamed.ViewModelFactoryProvider(0, this);
        unnamed.FragmentProducer timelineProducer = new unnamed.FragmentProducer(6, this);
        this.timelineViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TimelineViewModel.class),
                new unnamed.ViewModelStoreProducer(6, timelineProducer),
                timelineFactory);
        unnamed.ViewModelFactoryProvider styleFactory = new unnamed.ViewModelFactoryProvider(0, this);
        unnamed.FragmentProducer styleProducer = new unnamed.FragmentProducer(7, this);
        this.editorViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TextStyleViewModel.class),
                new unnamed.ViewModelStoreProducer(7, styleProducer),
                styleFactory);
        // Wraps the timelineLayout view found at the time of the first access; before onCreateView
        // that lookup gives null.
        final class DrawerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = TimelineFragment.this.findCachedView(R.id.timelineLayout);
                return new TimelineLayout2((TimelineLayout) view);
            }

            DrawerFactory() {
                super(0);
            }

        }
        this.timelineDrawer = AppExtensionsKt.createSynchronizedLazy(new DrawerFactory());
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EditorManager.class),
                new FragmentStoreGetter(this),
                new FragmentFactoryGetter(this));
        // Mode NONE means no locking, so the first read should happen on one thread; the reads
        // shown here run in the main-thread lifecycle scope.
        this.analytics = AppExtensionsKt.createLazyWithMode(LazyThreadSafetyMode.NONE, new KoinLookup(this, null, null));
    }

    // Scrolls only when the position lies outside the visible items
    public static final void scrollRecyclerToTime(
            TimelineFragment fragment,
            RecyclerView recyclerView,
            int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A null or non-linear layout manager turns the whole method into a no-op.
        LinearLayoutManager manager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null
                : layoutManager);
        if (manager != null) {
            int firstVisible = manager.findFirstVisibleItemPosition();
            int lastVisible = manager.findLastVisibleItemPosition();
            // Example: items 3 to 7 visible and position 9 means item 9 is scrolled to the leading
            // edge with offset 0; position 5 means no scroll.
            if ((firstVisible > position) || (lastVisible < position)) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * Accessor for the drawer, used by DrawableCacheUpdater; reading it builds the drawer on first
     * use.
     */
    public static final TimelineLayout2 access$getDrawer(TimelineFragment fragment) {
        return (TimelineLayout2) fragment.timelineDrawer.getValue();
    }

    /**
     * Example: with zoom 50 and time 2.5, scrollX becomes 125. The view model receives the time
     * even when the view is gone.
     */
    public static final void scrollTimeline(TimelineFragment fragment, float time) {
        View findCachedView = fragment.findCachedView(R.id.timelineLayout);
        if (findCachedView != null) {
            findCachedView.setScrollX(AppExtensionsKt.roundFloatToInt(fragment.zoom * time));
        }
        fragment.getTimelineViewModel().applyTime(time);
    }

    /**
     * Keeps zoom at or above width / 24, so the visible width never spans more than 24 time units.
     * Example: width 1200 gives a minimum of 50, so a requested 30 becomes 50. The view must exist
     * here because the width is read without a null check.
     */
    public static final void access$updateZoom(TimelineFragment fragment, float value) {
        View findCachedView = fragment.findCachedView(R.id.timelineLayout);
        fragment.zoom = kotlin.ranges.RangesKt.coerceAtLeast(value, findCachedView.getWidth() / 24.0f);
    }

    /**
     * The list size comes from the given IndexedList, and TimelineItemBinder binds items from the
     * same list.
     */
    public static final FunctionalPagerAdapter createAdapter(TimelineFragment fragment, IndexedList indexedList) {
        return new FunctionalPagerAdapter(new TrackSizeReference(indexedList),
                new TextStyleItemCreator(fragment),
                new TimelineItemBinder(indexedList),
                HolderRecycler.INSTANCE);
    }

    /**
     * Example: with zoom 50, time 1.26 gives 63 pixels after rounding.
     */
    public static final int toPixels(TimelineFragment fragment, float time) {
        return AppExtensionsKt.roundFloatToInt(time * fragment.zoom);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap0 = this.viewCache;
        if (hashMap0 != null) {
            // Clearing the cache keeps views of the destroyed hierarchy from being returned once a
            // new view is created.
            hashMap0.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Draws the video and text items of the timeline at the current zoom
        final class CanvasDrawer extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Canvas canvas = (Canvas) it;
                TimelineLayout2 drawer = TimelineFragment.access$getDrawer(TimelineFragment.this);
                float zoom = TimelineFragment.this.zoom;
                // Items are painted in list order, so a later item covers an earlier one where
                // they overlap.
                for (TimelineItem item : drawer.timelineItems) {
                    if (item instanceof TimelineItem.Track) {
                        // One shared Rect is reused for every item. Tracks start from clipRect,
                        // then applyRange and adjustRect reshape it from the item's position, the
                        // zoom and rightRange.
                        Rect bounds = drawer.tempRect;
                        bounds.set(drawer.clipRect);
                        drawer.applyRange(bounds, item.position, zoom);
                        drawer.adjustRect(bounds, item.position, drawer.rightRange);
                        VideoTrackViews trackViews = drawer.labelHelper;
                        Drawable frame = trackViews.getFrameCache().get(item.id);
                        // Frames not yet stored by DrawableCacheUpdater fall back to the
                        // placeholder.
                        if (frame == null) {
                            frame = trackViews.getPlaceholderView();
                        }
                        frame.setBounds(bounds);
                        frame.draw(canvas);
                        // For a selected track, the selection drawable and then the edit button
                        // are drawn over the frame in the same bounds.
                        if (item.isSelected.invoke().booleanValue()) {
                            Drawable overlay = trackViews.getSelectionDrawable();
                            overlay.setBounds(bounds);
                            overlay.draw(canvas);
                            ViewDrawable<View> selectionFrame = trackViews.getEditButtonView();
                            selectionFrame.setBounds(bounds);
                            selectionFrame.draw(canvas);
                        }
                        // Tracks are done here, so they skip the Element2 checks below.
                        continue;
                    }
                    if (item instanceof TimelineItem.Element2) {
                        Rect bounds = drawer.tempRect;
                        // Text items start from drawer.bounds rather than clipRect and are
                        // adjusted with leftRange.
                        bounds.set(drawer.bounds);
                        drawer.applyRange(bounds, item.position, zoom);
                        drawer.adjustRect(bounds, item.position, drawer.leftRange);
                        TextTrackViews textViews = drawer.decorator;
                        Drawable background = textViews.getCaptionBackground();
                        if (background != null) {
                            background.setBounds(bounds);
                            background.draw(canvas);
                        }
                        if (item instanceof TimelineItem.Element2.TextElement) {
                            ViewDrawable textDrawable = textViews.getCaptionView();
                            ((TextView) textDrawable.view).setText(((TimelineItem.Element2.TextElement) item).text);
                            textDrawable.setBounds(bounds);
                            textDrawable.draw(canvas);
                        } else if (item instanceof TimelineItem.Element2.PlainElement) {
                            ViewDrawable<View> emptyDrawable = textViews.getOutroDotView();
                            emptyDrawable.setBounds(bounds);
                            emptyDrawable.draw(canvas);
                        }
                        if (item.isSelected.invoke().booleanValue()) {
                            Drawable overlay = textViews.getSelectionBorder();
                            if (overlay != null) {
                                overlay.setBounds(bounds);
                                overlay.draw(canvas);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            CanvasDrawer() {
                super(1);
            }

        }
        ((CanvasView) findCachedView(R.id.canvasView)).setDrawOnCanvas(new CanvasDrawer());
        ImageView imageView0 = (ImageView) findCachedView(R.id.imgTimeIndicator);
        Resources res0 = getResources();
        float density = res0.getDisplayMetrics().density;
        // The playhead drawable is given the display density so that it scales with the screen.
        imageView0.setImageDrawable(new PlayheadDrawable(density));
        RecyclerView recyclerView0 = (RecyclerView) findCachedView(R.id.recyclerView);
        recyclerView0.getContext();
        // Orientation 0 is horizontal, and the layout is not reversed.
        recyclerView0.setLayoutManager(new LinearLayoutManager(recyclerView0.getContext(), 0, false));
        recyclerView0.setAdapter(new FunctionalPagerAdapter(MaxCountProvider.INSTANCE,
                new TextStyleHolderFactory(this),
                HolderBinder.INSTANCE,
                HolderClearAction.INSTANCE));
        // Every flow below is collected in the view lifecycle scope, so the collections end when
        // the view is destroyed.
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
        // Playback times from the EditorManager's media cache are passed to
        // ScrollTimelineCollector.
        Flow timeUpdates = AppExtensionsKt.buildFlow(
                (Function2<Object, Object, Object>) (scope, k) -> new TimeUpdatesFlow(((EditorManager) this.viewModel.getValue()).mediaCache).collectTimeUpdates((ProducerScope<Float>) scope, (Continuation<? super Unit>) k));
        ScrollTimelineCollector timeUpdateCollector = new ScrollTimelineCollector(this, null);
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(timeUpdates, timeUpdateCollector), coroutineScope);
        TimelineLayout layout = (TimelineLayout) findCachedView(R.id.timelineLayout);
        Flow scaleEvents = ScaleEventsCoroutineKt.scaleEvents(layout);
        // Holds the scale between pinch events, starting at 0, and is shared by reference with
        // each pinchTransform run.
        Ref.FloatRef lastScale = new Ref.FloatRef();
        lastScale.element = 0.0f;
        Function2 pinch = (Function2<Object, Object, Object>) (collector, k) -> PinchTransformCoroutineKt.pinchTransform(this, (FlowCollector<Float>) collector, scaleEvents, lastScale, (Continuation<? super Unit>) k);
        Flow pinchFlow = FlowKt.flow(pinch);
        // Each value from the pinch flow is handled by CanvasWidthUpdater.
        CanvasWidthUpdater pinchUpdater = new CanvasWidthUpdater(this, null);
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(pinchFlow, pinchUpdater), coroutineScope);
        TimelineLayout layout1 = (TimelineLayout) findCachedView(R.id.timelineLayout);
        Flow scrolling = AppExtensionsKt.bufferFlow(
                TimelineScrollingCoroutineKt.scrolling(layout1),
                -1,
                null,
                2,
                null);
        TimelineLayout layout2 = (TimelineLayout) findCachedView(R.id.timelineLayout);
        Flow touching = TimelineTouchingCoroutineKt
                .touching(
                layout2);
        // onStart runs clearFlag on the collector before the touch events start; combine emits
        // only after scrolling and this flow have each produced a value.
        Function2 clearFlag = (Function2<Object, Object, Object>) (collector, k) -> ClearFlagCoroutineKt.clearFlag((FlowCollector<Boolean>) collector, (Continuation<? super Unit>) k);
        kotlinx.coroutines.flow.Flow touchFlow = FlowKt.onStart(touching, clearFlag);
        ToggleFilter toggle = new ToggleFilter(null);
        kotlinx.coroutines.flow.Flow scrollFlow = kotlinx.coroutines.flow.FlowKt.combine(scrolling, touchFlow, toggle);
        // Each combined value runs scrollSync on the same layout; the value itself is not read.
        Function2 scrollSync = (Function2<Object, Object, Object>) (value, k) -> ScrollSyncCoroutineKt.scrollSync(this, layout1, (Continuation<? super Unit>) k);
        // The combined Boolean is then passed to fadeIndicator as hidden.
        AppExtensionsKt.collectInScope(AppExtensionsKt.transformFlow(
                kotlinx.coroutines.flow.FlowKt.onEach(scrollFlow, scrollSync),
                (Function3<Object, Object, Object, Object>) (collector, hidden, k) -> IndicatorFadeCoroutineKt.fadeIndicator((Boolean) hidden, this, (Continuation<? super Unit>) k)), coroutineScope);
        // distinct drops repeated layout values, so timelineInit runs only when the layout bounds
        // change.
        Flow layoutChanges = AppExtensionsKt.distinct(
                AppExtensionsKt.layoutChangeFlow((TimelineLayout) this.findCachedView(
                        R.id.timelineLayout)));
        Function2 initCoroutine = (Function2<Object, Object, Object>) (bounds, k) -> {
            TimelineInitCoroutineKt.timelineInit(this, (Rect) bounds);
            return Unit.INSTANCE;
        };
        kotlinx.coroutines.flow.Flow initFlow = kotlinx.coroutines.flow.FlowKt.onEach(layoutChanges, initCoroutine);
        Flow<List<TimelineItem>> elements = this.getTimelineViewModel().elements;
        ElementsUpdater elementsUpdater = new ElementsUpdater(this, null);
        // Elements are handled only after the layout has been reported once, then again on each
        // new layout or element list.
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.combine(initFlow, elements, elementsUpdater), coroutineScope);
        Flow<Float> timeFlow = this.getTimelineViewModel().getSelectedTime();
        TimelineScrollInvalidator scrollInvalidator = new TimelineScrollInvalidator(this, null);
        // Each change of the selected time is handled by TimelineScrollInvalidator.
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(timeFlow, scrollInvalidator), coroutineScope);
        CanvasView canvas = (CanvasView) findCachedView(R.id.canvasView);
        Flow touchEvents = TouchEventsCoroutineKt.touchEvents(canvas);
        Function2 pausePlayback = (Function2<Object, Object, Object>) (state, k) -> PausePlaybackCoroutineKt.pausePlayback(state, this, (Continuation<? super Unit>) k);
        // Each canvas touch first runs pausePlayback, then passes through the clip filter and
        // target lookup before the selection collector gets a TimelineItem.
        kotlinx.coroutines.flow.Flow pausedTouches = kotlinx.coroutines.flow.FlowKt.onEach(touchEvents, pausePlayback);
        ClipEventFilterFlow clipEvents = new ClipEventFilterFlow(pausedTouches);
        TouchTargetFlow touchTargets = new TouchTargetFlow(clipEvents, this);
        TimelineSelectionCollector selectionCollector = new TimelineSelectionCollector(this,
                this.getTimelineViewModel(),
                null);
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(touchTargets, selectionCollector), coroutineScope);
        // Reading the drawer here builds it if needed; the view exists by now.
        int trackHeight = ((TimelineLayout2) this.timelineDrawer.getValue()).labelHelper.getTrackHeight();
        Flow maxStripsFlow = AppExtensionsKt.transformLatestFlow(
                this.getTimelineViewModel().editor.getClips()
                        .asFlow(),
                new FilmStripFlatMapper(this.getTimelineViewModel(), trackHeight));
        DrawableCacheUpdater cacheUpdater = new DrawableCacheUpdater(this, null);
        // The Pair values from the film-strip flow fill the frame cache through
        // DrawableCacheUpdater.
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(maxStripsFlow, cacheUpdater), coroutineScope);
        TextStyleViewModel textStyleViewModel = (TextStyleViewModel) this.editorViewModel.getValue();
        Ref.ObjectRef captionRef = new Ref.ObjectRef();
        captionRef.element = null;
        Flow<List<Caption>> captions = textStyleViewModel.getEditor()
                .captionsFlow();
        Flow<String> selectedGuid = textStyleViewModel.getEditor().getSelectedGuid().asFlow();
        CaptionLookup captionLookup = new CaptionLookup(null);
        // The caption list and the selected guid are combined through CaptionLookup, then go
        // through CaptionNameUpdater and TextStyleEventFlow to TimelineStateCollector.
        kotlinx.coroutines.flow.Flow lookupFlow = kotlinx.coroutines.flow.FlowKt.combine(captions, selectedGuid, captionLookup);
        CaptionNameUpdater captionNameUpdater = new CaptionNameUpdater(textStyleViewModel, null);
        kotlinx.coroutines.flow.Flow lookupUpdates = kotlinx.coroutines.flow.FlowKt.onEach(lookupFlow, captionNameUpdater);
        TextStyleEventFlow eventFlow = new TextStyleEventFlow(lookupUpdates, textStyleViewModel);
        TimelineStateCollector stateCollector = new TimelineStateCollector(this, null);
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(eventFlow, stateCollector), coroutineScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.timeline, container, false);
    }

    @Override
    public Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }

    /**
     * Returns null while the fragment has no view. A null result from findViewById is also stored,
     * and since get then returns null, the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * The first call runs the Koin lookup.
     */
    public final PromoReporter getAnalytics() {
        return (PromoReporter) this.analytics.getValue();
    }

    /**
     * The first call builds the drawer from the current timeline layout.
     */
    public final TimelineLayout2 getDrawer() {
        return (TimelineLayout2) this.timelineDrawer.getValue();
    }

    public final TimelineViewModel getTimelineViewModel() {
        return (TimelineViewModel) this.timelineViewModel.getValue();
    }
}
