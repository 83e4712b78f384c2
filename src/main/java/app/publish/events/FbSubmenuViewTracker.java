/*
 * Event-tracker callback with no state that records the default event "publish video on FB submenu
 * viewed" through defaultEvent$default. Any caller can use the single shared INSTANCE.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FbSubmenuViewTracker extends Lambda implements Function1 {
    public static final FbSubmenuViewTracker INSTANCE = new FbSubmenuViewTracker();

    public FbSubmenuViewTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.defaultEvent$default(tracker, "publish video on FB submenu viewed", null, 2);
        return Unit.INSTANCE;
    }
}
