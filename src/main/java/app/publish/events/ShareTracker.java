/*
 * Records a video share. It records two default events, "share video icon was clicked" and then
 * "publish platform selected", with the platform set to "more" through MoreProperty. It then
 * records two iterable events, "shared" and "shared_via_android". The three
 * ShareChannelAnalyticsAction callbacks get indexes 0, 1 and 2 together with this tracker, whose
 * public fields expose both property maps.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ShareChannelAnalyticsAction;

public final class ShareTracker extends Lambda implements Function1 {
    public final Map properties;
    public final Map shareProperties;

    public ShareTracker(Map properties, Map shareProperties) {
        super(1);
        this.properties = properties;
        this.shareProperties = shareProperties;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("share video icon was clicked", new ShareChannelAnalyticsAction(0, this));
        tracker.trackDefault("publish platform selected", MoreProperty.INSTANCE);
        tracker.trackIterable("shared", new ShareChannelAnalyticsAction(1, this));
        tracker.trackIterable("shared_via_android", new ShareChannelAnalyticsAction(2, this));
        return Unit.INSTANCE;
    }
}
