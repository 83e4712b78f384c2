/*
 * A stateless function that records the "logo selected" event on whichever tracker it is given. It
 * holds no fields, so INSTANCE is the one shared copy.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoSelectedTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final LogoSelectedTracker INSTANCE = new LogoSelectedTracker();

    public LogoSelectedTracker() {
        super(1);
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        EventTracker.trackDefaultOptional$default(eventTracker, "logo selected", null, 2);
        return Unit.INSTANCE;
    }
}
