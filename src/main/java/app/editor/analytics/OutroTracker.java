package app.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;
import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * Property builder for the "outro type clicked" event, made fresh by each OutroTypeHandler call.
 */
public final class OutroTracker extends Lambda implements Function1<EventBuilder, Unit> {
    public final /* synthetic */ OutroTypeHandler $outro;

    public OutroTracker(OutroTypeHandler outroTypeHandler) {
        super(1);
        this.$outro = outroTypeHandler;
    }

    @Override // w0.w.b.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.e(eventBuilder2, "$receiver");
        // Reads the type held by the handler that created this builder.
        eventBuilder2.putProperty("outroID", this.$outro.$outroType);
        return Unit.INSTANCE;
    }
}
