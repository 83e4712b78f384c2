/*
 * Event-tracker callback that records one default event, "connection end successfully". It hands
 * that event an EndPlatformProperty bound to this tracker, so the event carries the label of the
 * platform given to the constructor. The receiver must be non-null.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionEndTracker extends Lambda implements Function1 {
    public final PublishAnalytics.SocialPlatform platform;

    public ConnectionEndTracker(PublishAnalytics.SocialPlatform platform) {
        super(1);
        this.platform = platform;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("connection end successfully", new EndPlatformProperty(this));
        return Unit.INSTANCE;
    }
}
