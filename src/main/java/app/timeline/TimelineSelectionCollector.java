/*
 * Handles a tapped timeline item. It asks the editor to select the item's id and turns the result
 * into a SelectionState, then branches on that state's ordinal. Ordinal 1 logs a tap event.
 * Ordinal 2 opens the matching editor screen and scrolls the timeline to the item's start. Any
 * other ordinal does nothing. invoke and create build a fresh instance holding the item before
 * invokeSuspend runs.
 */
package app.timeline;

import app.editor2.EditorAction;
import app.editor2.EditorHistory;
import app.editor2.EditorManager;
import app.editor.timeline.analytics.CaptionTappedEvent;
import app.editor.timeline.analytics.ClipOpenedEvent;
import app.editor.timeline.analytics.ClipTappedEvent;
import app.ext.AppExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$12", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class TimelineSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The tapped TimelineItem, set by invoke or create.
    public Object element;
    public final TimelineFragment fragment;
    public final TimelineViewModel viewModel;

    @Override
    public final Object invoke(Object v1, Object v2) {
        TimelineSelectionCollector collector = new TimelineSelectionCollector(this.fragment, this.viewModel, (Continuation) v2);
        collector.element = v1;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public TimelineSelectionCollector(TimelineFragment fragment, TimelineViewModel timelineViewModel, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = timelineViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        TimelineSelectionCollector cls = new TimelineSelectionCollector(this.fragment, this.viewModel, completion);
        cls.element = value;
        return (Continuation<Unit>) (Continuation) cls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        TimelineItem timelineItem = (TimelineItem) this.element;
        TimelineViewModel timelineViewModel = this.viewModel;
        // SELECTED stands whenever selectGuid returns true, for both text items and tracks.
        SelectionState state = SelectionState.SELECTED;
        boolean isText = timelineItem instanceof TimelineItem.Element2;
        if (isText) {
            // A false result gives NONE for text items but RESELECTED for tracks.
            if (!timelineViewModel.editor.selectGuid(timelineItem.id)) {
                state = SelectionState.NONE;
            }
        } else {
            if (!(timelineItem instanceof TimelineItem.Track)) {
                // An item that is neither Element2 nor Track throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            if (!timelineViewModel.editor.selectGuid(timelineItem.id)) {
                state = SelectionState.RESELECTED;
            }
        }
        // The branches depend on the declaration order of SelectionState, since they compare
        // ordinals and not constants.
        int ordinal = state.ordinal();
        if (ordinal != 1) {
            // Opens the item in the editor and moves the timeline to its start
            if (ordinal == 2) {
                // Only PlainTrack items log ClipOpenedEvent; other tracks open without it.
                if (timelineItem instanceof TimelineItem.Track.PlainTrack) {
                    this.fragment.getAnalytics().dispatchBundle(AppExtensionsKt.createEvent(ClipOpenedEvent.INSTANCE));
                }
                EditorHistory navigation = ((EditorManager) this.fragment.viewModel.getValue()).jsBridge;
                if (timelineItem instanceof TimelineItem.Track) {
                    navigation.dispatch(new EditorAction.OpenEditClip(timelineItem.id));
                } else if (timelineItem instanceof TimelineItem.Element2.TextElement) {
                    navigation.dispatch(new EditorAction.OpenTextSettings(timelineItem.id));
                } else {
                    navigation.dispatch(new EditorAction.OpenOutroSettings(timelineItem.id));
                }
                // scrollTimeline also passes the start time to the view model.
                TimelineFragment.scrollTimeline(this.fragment, AppExtensionsKt.rangeStart(timelineItem.position));
            }
        } else {
            if (isText) {
                // The event records whether the tapped caption is a PlainElement; tracks other
                // than PlainTrack log nothing.
                boolean isEmpty = timelineItem instanceof TimelineItem.Element2.PlainElement;
                this.fragment.getAnalytics().dispatchBundle(AppExtensionsKt.createEvent(new CaptionTappedEvent(isEmpty)));
            } else if (timelineItem instanceof TimelineItem.Track.PlainTrack) {
                this.fragment.getAnalytics().dispatchBundle(AppExtensionsKt.createEvent(ClipTappedEvent.INSTANCE));
            }
        }
        return Unit.INSTANCE;
    }
}
