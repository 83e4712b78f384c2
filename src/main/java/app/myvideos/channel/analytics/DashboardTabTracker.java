/*
 * Records a dashboard tab selection on the tracker it receives. It sends a default event whose tab
 * and gesture properties TabGestureTracker fills from this object's fields. Only when the selected
 * tab is PUBLISHED does it send a second event.
 */
package app.myvideos.channel.analytics;

import app.reporting.v1.tracking.EventTracker;

import com.talvelia.promo.events.DashboardTab;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardTabTracker extends Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardTab tab;
    /**
     * True makes TabGestureTracker report the gesture as swipe; false reports it as tap.
     */
    public final boolean swipe;

    @Override
    public Object invoke(Object obj) {
        EventTracker receiver = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.trackDefault("dashboard tab selected", new TabGestureTracker(this));
        // Enum constants are singletons, so comparing references is enough; for any other tab only
        // the default event is sent.
        if (this.tab == DashboardTab.PUBLISHED) {
            EventTracker.trackIterableOptional(receiver, "visit_published_android", null, 2);
        }
        return Unit.INSTANCE;
    }

    public DashboardTabTracker(DashboardTab dashboardTab, boolean z) {
        super(1);
        this.tab = dashboardTab;
        this.swipe = z;
    }
}
