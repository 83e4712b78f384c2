/*
 * Stateless tracker callback, shared through INSTANCE, that records the "logo dragged" event with
 * no properties.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoDragged extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final LogoDragged INSTANCE = new LogoDragged();

    public LogoDragged() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // Mask 2 leaves the builder argument at its default, so the null in that slot is not used.
        EventTracker.trackDefaultOptional$default(eventTracker2, "logo dragged", null, 2);
        return Unit.INSTANCE;
    }
}
