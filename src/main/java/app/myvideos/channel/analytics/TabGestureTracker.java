/*
 * Fills the properties of the tab-selection event from its parent DashboardTabTracker: the tab as
 * given, and the gesture as the string swipe or tap.
 */
package app.myvideos.channel.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabGestureTracker extends Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardTabTracker parent;

    @Override
    public Object invoke(Object obj) {
        EventBuilder receiver = (EventBuilder) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.putProperty("tab", this.parent.tab);
        // For example, a parent built with swipe set to false gives the gesture property the value
        // tap.
        receiver.putProperty("gesture", this.parent.swipe ? "swipe" : "tap");
        return Unit.INSTANCE;
    }

    public TabGestureTracker(DashboardTabTracker dashboardTabTracker) {
        super(1);
        this.parent = dashboardTabTracker;
    }
}
