/*
 * A stateless function that records the "your logo widget viewed" event on the tracker passed in.
 * Having no fields, it is shared through the single INSTANCE.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoWidgetViewTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final LogoWidgetViewTracker INSTANCE = new LogoWidgetViewTracker();

    public LogoWidgetViewTracker() {
        super(1);
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        EventTracker.trackDefaultOptional$default(eventTracker, "your logo widget viewed", null, 2);
        return Unit.INSTANCE;
    }
}
