/*
 * Event-tracker callback that records the default event "publish error". It passes a
 * PlatformProperty bound to this tracker, so the event's "platform" property is the label of the
 * platform given to the constructor.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishErrorTracker extends Lambda implements Function1 {
    public final PublishAnalytics.SocialPlatform platform;

    public PublishErrorTracker(PublishAnalytics.SocialPlatform platform) {
        super(1);
        this.platform = platform;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("publish error", new PlatformProperty(this));
        return Unit.INSTANCE;
    }
}
