/*
 * Event-tracker callback that records two default events on each call, in order: "publish platform
 * selected", then "publish video button clicked". Each one gets a SharePlatformAnalyticsAction
 * bound to this tracker, with index 0 for the first event and 1 for the second, and the tracker
 * carries the platform given to the constructor.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SharePlatformAnalyticsAction;

public final class PublishPlatformTracker extends Lambda implements Function1 {
    public final PublishAnalytics.SocialPlatform platform;

    public PublishPlatformTracker(PublishAnalytics.SocialPlatform platform) {
        super(1);
        this.platform = platform;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("publish platform selected", new SharePlatformAnalyticsAction(0, this));
        tracker.trackDefault("publish video button clicked", new SharePlatformAnalyticsAction(1, this));
        return Unit.INSTANCE;
    }
}
