package app.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;
import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * Property builder for the "animation clicked" event, made fresh by each AnimationClickedHandler
 * call.
 */
public final class AnimationTracker extends Lambda implements Function1<EventBuilder, Unit> {
    public final /* synthetic */ AnimationClickedHandler $animation;

    public AnimationTracker(AnimationClickedHandler animationClickedHandler) {
        super(1);
        this.$animation = animationClickedHandler;
    }

    @Override // w0.w.b.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.e(eventBuilder2, "$receiver");
        // Reads the type held by the handler that created this builder.
        eventBuilder2.putProperty("animationID", this.$animation.$animationType);
        return Unit.INSTANCE;
    }
}
