/*
 * Event-tracker callback with no state that records the default event "publish video widget
 * closed" through defaultEvent$default. Every caller shares the single INSTANCE.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishWidgetCloseTracker extends Lambda implements Function1 {
    public static final PublishWidgetCloseTracker INSTANCE = new PublishWidgetCloseTracker();

    public PublishWidgetCloseTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.defaultEvent$default(tracker, "publish video widget closed", null, 2);
        return Unit.INSTANCE;
    }
}
