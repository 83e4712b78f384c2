/*
 * For each float value, redraws the canvas and smoothly scrolls the timeline layout horizontally
 * to that value converted to pixels. As in the sibling blocks, invoke goes through create to get a
 * fresh instance holding the value, then runs invokeSuspend on it.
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

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$9", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class TimelineScrollInvalidator extends SuspendLambda implements Function2<Object, Object, Object> {
    // Used as a position: invokeSuspend converts it with toPixels and scrolls the layout to the
    // result.
    public float zoom;
    public final /* synthetic */ TimelineFragment fragment;

    public TimelineScrollInvalidator(TimelineFragment timelineFragment, Continuation completion) {
        super(2, completion);
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TimelineScrollInvalidator) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        TimelineScrollInvalidator timelineScrollInvalidator = new TimelineScrollInvalidator(this.fragment, completion);
        timelineScrollInvalidator.zoom = ((Number) value).floatValue();
        return (Continuation<Unit>) (Continuation) timelineScrollInvalidator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // The canvas is invalidated whatever the scroll does, and the vertical target is fixed at
        // 0, so only the horizontal position follows the value; neither view is null-checked here.
        float position = this.zoom;
        ((CanvasView) this.fragment.findCachedView(R.id.canvasView)).invalidate();
        ((TimelineLayout) this.fragment.findCachedView(R.id.timelineLayout)).smoothScrollTo(TimelineFragment.toPixels(this.fragment, position), 0);
        return Unit.INSTANCE;
    }
}
