/*
 * A stateless function that records the "removed logo clicked" event on the tracker passed in. It
 * carries no fields, so callers use the single INSTANCE.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveLogoClickTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final RemoveLogoClickTracker INSTANCE = new RemoveLogoClickTracker();

    public RemoveLogoClickTracker() {
        super(1);
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        EventTracker.trackDefaultOptional$default(eventTracker, "removed logo clicked", null, 2);
        return Unit.INSTANCE;
    }
}
