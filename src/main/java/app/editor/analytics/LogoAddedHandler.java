/*
 * Tracker callback that sends the logo_added iterable event, with LogoAddedEvent supplying the
 * platform tag.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoAddedHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    /**
     * Single stateless instance used for every logo-added report.
     */
    public static final LogoAddedHandler INSTANCE = new LogoAddedHandler();

    public LogoAddedHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // Only one event is sent; there is no default-channel counterpart.
        eventTracker2.trackIterable("logo_added", LogoAddedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
