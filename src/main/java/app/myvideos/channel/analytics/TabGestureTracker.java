package app.myvideos.channel.analytics;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Adds the event properties for a tab selection: the parent's tab and the gesture, "swipe" when
 * its swipe flag is set, otherwise "tap".
 */
public final class TabGestureTracker extends l implements w0.w.b.l {
    public final DashboardTabTracker parent;

    @Override
    public Object invoke(Object obj) {
        EventBuilder receiver = (EventBuilder) obj;
        k.e(receiver, "$receiver");
        receiver.putProperty("tab", this.parent.tab);
        receiver.putProperty("gesture", this.parent.swipe ? "swipe" : "tap");
        return p.a;
    }

    public TabGestureTracker(DashboardTabTracker dashboardTabTracker) {
        super(1);
        this.parent = dashboardTabTracker;
    }
}
