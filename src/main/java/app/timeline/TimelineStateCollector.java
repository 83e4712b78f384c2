/*
 * Updates the fragment's recycler view and overlay for each text style state it receives. Selected
 * replaces the adapter with one built from its items and scrolls to its index. Progress only
 * scrolls, to its percent, and Loaded replaces the adapter when it carries items. After the
 * branch, the overlay is shown for Loaded and hidden for every other state, including states that
 * match no branch. invoke creates a new instance holding the value through create and runs
 * invokeSuspend on it.
 */
package app.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.IndexedList;
import app.editor.textstyle.TextStyleSource;
import app.editor.textstyle.TextStyleState;
import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$14", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class TimelineStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Cast to TextStyleState without a check in invokeSuspend, so a value of any other type throws
    // ClassCastException there.
    public Object value;
    public final /* synthetic */ TimelineFragment fragment;

    public TimelineStateCollector(TimelineFragment timelineFragment, Continuation completion) {
        super(2, completion);
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TimelineStateCollector) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        TimelineStateCollector timelineStateCollector = new TimelineStateCollector(this.fragment, completion);
        timelineStateCollector.value = value;
        return (Continuation<Unit>) (Continuation) timelineStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean overlayVisible;
        AppExtensionsKt.throwOnFailure(result);
        TextStyleState textStyleState = (TextStyleState) this.value;
        // Only this branch both resets the adapter and scrolls, so the new list is positioned at
        // the selected index as soon as it is attached.
        if (textStyleState instanceof TextStyleState.Selected) {
            RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
            recyclerView.setAdapter(TimelineFragment.createAdapter(this.fragment, ((TextStyleState.Selected) textStyleState).items));
            TimelineFragment.scrollRecyclerToTime(this.fragment, recyclerView, ((TextStyleState.Selected) textStyleState).index);
        } else if (textStyleState instanceof TextStyleState.Progress) {
            TimelineFragment timelineFragment = this.fragment;
            RecyclerView recyclerView2 = (RecyclerView) timelineFragment.findCachedView(R.id.recyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            // Progress keeps whatever adapter is attached; scrollRecyclerToTime receives the
            // percent here where the Selected branch passes an index.
            TimelineFragment.scrollRecyclerToTime(timelineFragment, recyclerView2, ((TextStyleState.Progress) textStyleState).percent);
        } else if (textStyleState instanceof TextStyleState.Loaded) {
            IndexedList<TextStyleSource> indexedList = ((TextStyleState.Loaded) textStyleState).items;
            // A Loaded state with null items leaves the current adapter in place, yet the overlay
            // below is still shown.
            if (indexedList != null) {
                RecyclerView recyclerView3 = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                recyclerView3.setAdapter(TimelineFragment.createAdapter(this.fragment, indexedList));
            }
        }
        View overlayView = this.fragment.findCachedView(R.id.viewOverlay);
        Intrinsics.checkNotNullExpressionValue(overlayView, "viewOverlay");
        if (textStyleState instanceof TextStyleState.Loaded) {
            overlayVisible = Boolean.TRUE;
        } else {
            overlayVisible = Boolean.FALSE;
        }
        AppExtensionsKt.setVisible(overlayView, overlayVisible.booleanValue());
        return Unit.INSTANCE;
    }
}
