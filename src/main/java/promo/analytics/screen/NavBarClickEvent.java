/*
 * Tracks a navigation bar click for one screen: invoke sends "app navigation bar clicked" via
 * trackDefault, with a ScreenSelectedEvent that reads this object's screen to build the event.
 */
package promo.analytics.screen;

import com.talvelia.promo.events.Screen;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavBarClickEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {

    /**
     * Not null-checked here; ScreenSelectedEvent calls toString on it when the event is built.
     */
    public final Screen screen;

    public NavBarClickEvent(Screen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Unit invoke(EventTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("app navigation bar clicked", new ScreenSelectedEvent(this));
        return Unit.INSTANCE;
    }
}
