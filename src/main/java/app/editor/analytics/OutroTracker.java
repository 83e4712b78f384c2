/*
 * Builder callback that stores the owning OutroTypeHandler's outro type in the event being built,
 * under the outroID key.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutroTracker extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    /**
     * Handler that created this callback; only its outro type is read.
     */
    public final /* synthetic */ OutroTypeHandler $outro;

    public OutroTracker(OutroTypeHandler outroTypeHandler) {
        super(1);
        this.$outro = outroTypeHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        // The type is read from the handler each time this runs.
        eventBuilder2.putProperty("outroID", this.$outro.$outroType);
        return Unit.INSTANCE;
    }
}
