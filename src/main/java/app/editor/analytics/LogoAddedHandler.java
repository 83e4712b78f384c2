package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * Sends "logo_added" through trackIterable alone; no default event goes out for this action.
 */
public final class LogoAddedHandler extends Lambda implements Function1<EventTracker, Unit> {
    public static final LogoAddedHandler INSTANCE = new LogoAddedHandler();

    public LogoAddedHandler() {
        super(1);
    }

    @Override // w0.w.b.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.e(eventTracker2, "$receiver");
        eventTracker2.trackIterable("logo_added", LogoAddedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
