/*
 * Scrolls the fragment's timeline to each float value it receives. invoke passes the value through
 * create, which builds a new instance holding the unboxed float, then runs invokeSuspend on that
 * instance, which forwards the value to the fragment's scrollTimeline.
 */
package app.timeline;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$1", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollTimelineCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;
    public final /* synthetic */ TimelineFragment fragment;

    public ScrollTimelineCollector(TimelineFragment timelineFragment, Continuation completion) {
        super(2, completion);
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ScrollTimelineCollector) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ScrollTimelineCollector scrollTimelineCollector = new ScrollTimelineCollector(this.fragment, completion);
        // Unboxing here means a non-Number value throws ClassCastException and null throws
        // NullPointerException, both before any scrolling starts.
        scrollTimelineCollector.value = ((Number) value).floatValue();
        return (Continuation<Unit>) (Continuation) scrollTimelineCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        TimelineFragment.scrollTimeline(this.fragment, this.value);
        return Unit.INSTANCE;
    }
}
