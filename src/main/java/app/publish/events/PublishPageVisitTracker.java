/*
 * Event-tracker callback with no state that records only "visit_publish_page_android" through
 * trackIterableOptional and records no default event. Every caller shares the single INSTANCE.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishPageVisitTracker extends Lambda implements Function1 {
    public static final PublishPageVisitTracker INSTANCE = new PublishPageVisitTracker();

    public PublishPageVisitTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackIterableOptional(tracker, "visit_publish_page_android", null, 2);
        return Unit.INSTANCE;
    }
}
