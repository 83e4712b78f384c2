/*
 * Tracker callback that reports a publish click as the publish_clicked iterable event, tagged with
 * the platform by PublishClickedEvent.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishClickedHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    /**
     * Single stateless instance shared by every caller.
     */
    public static final PublishClickedHandler INSTANCE = new PublishClickedHandler();

    public PublishClickedHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // Only the iterable event is sent here.
        eventTracker2.trackIterable("publish_clicked", PublishClickedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
