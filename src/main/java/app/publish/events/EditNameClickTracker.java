/*
 * Event-tracker callback with no state that records the default event "edit page video name
 * clicked" through defaultEvent$default. Its shared INSTANCE is what EditNameAction passes to
 * AppExtensionsKt.buildFromConfig.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditNameClickTracker extends Lambda implements Function1 {
    public static final EditNameClickTracker INSTANCE = new EditNameClickTracker();

    public EditNameClickTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.defaultEvent$default(tracker, "edit page video name clicked", null, 2);
        return Unit.INSTANCE;
    }
}
