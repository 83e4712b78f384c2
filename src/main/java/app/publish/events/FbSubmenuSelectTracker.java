/*
 * Event-tracker callback that records the default event "publish video on FB submenu selected". It
 * passes a FacebookPageProperty bound to this tracker, so the event carries the label of the
 * selected PublishTarget, such as "my wall" for PERSONAL.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FbSubmenuSelectTracker extends Lambda implements Function1 {
    public final PublishAnalytics.PublishTarget target;

    public FbSubmenuSelectTracker(PublishAnalytics.PublishTarget target) {
        super(1);
        this.target = target;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("publish video on FB submenu selected", new FacebookPageProperty(this));
        return Unit.INSTANCE;
    }
}
