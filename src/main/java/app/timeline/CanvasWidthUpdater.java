/*
 * Runs once for each float it receives: converts the value to pixels through the fragment and sets
 * the canvas's minimum width to the timeline layout's current width plus those pixels. invoke goes
 * through create to build a fresh instance holding the unboxed value, then runs invokeSuspend on
 * that instance at once, so each value is handled by its own copy.
 */
package app.timeline;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;
import com.talvelia.promo.editor.timeline.views.CanvasView;
import com.talvelia.promo.editor.timeline.views.TimelineLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$2", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class CanvasWidthUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // The seconds for the current run, written only by create on the new instance it returns.
    public float value;
    public final /* synthetic */ TimelineFragment fragment;

    public CanvasWidthUpdater(TimelineFragment timelineFragment, Continuation completion) {
        super(2, completion);
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CanvasWidthUpdater) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        CanvasWidthUpdater canvasWidthUpdater = new CanvasWidthUpdater(this.fragment, completion);
        // The incoming value must be a Number; another type fails this cast and null fails when
        // unboxed.
        canvasWidthUpdater.value = ((Number) value).floatValue();
        return (Continuation<Unit>) (Continuation) canvasWidthUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        float seconds = this.value;
        CanvasView canvasView = (CanvasView) this.fragment.findCachedView(R.id.canvasView);
        Intrinsics.checkNotNullExpressionValue(canvasView, "canvasView");
        int pixels = TimelineFragment.toPixels(this.fragment, seconds);
        TimelineLayout timelineLayout = (TimelineLayout) this.fragment.findCachedView(R.id.timelineLayout);
        Intrinsics.checkNotNullExpressionValue(timelineLayout, "timelineLayout");
        // For example, a 1080 px wide layout and a value converting to 500 px give a minimum
        // canvas width of 1580 px.
        canvasView.setMinimumWidth(timelineLayout.getWidth() + pixels);
        return Unit.INSTANCE;
    }
}
