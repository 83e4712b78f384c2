package app.myvideos.channel.analytics;

import app.reporting.v1.tracking.EventTracker;

import com.talvelia.promo.events.DashboardTab;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Records a dashboard tab selection with its gesture. Only the PUBLISHED tab also sends an extra
 * iterable visit event.
 */
public final class DashboardTabTracker extends l implements w0.w.b.l {
    public final DashboardTab tab;
    public final boolean swipe;

    @Override
    public Object invoke(Object obj) {
        EventTracker receiver = (EventTracker) obj;
        k.e(receiver, "$receiver");
        receiver.trackDefault("dashboard tab selected", new TabGestureTracker(this));
        // Identity comparison works here because DashboardTab values are constants.
        if (this.tab == DashboardTab.PUBLISHED) {
            EventTracker.trackIterableOptional(receiver, "visit_published_android", null, 2);
        }
        return p.a;
    }

    public DashboardTabTracker(DashboardTab dashboardTab, boolean z) {
        super(1);
        this.tab = dashboardTab;
        this.swipe = z;
    }
}
