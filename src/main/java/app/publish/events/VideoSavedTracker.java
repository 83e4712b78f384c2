/*
 * Records a video saved to the device. It first records the default event "video saved to camera
 * roll". It then records three iterable events, "published", "published_via_android" and
 * "published_to_download", each with a DownloadAnalyticsAction indexed 0 to 2 and bound to this
 * tracker and its property map. The last name follows the "published_to_" pattern that
 * PublishSuccessTracker builds from a platform label, with "download" in the label's place.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.DownloadAnalyticsAction;

public final class VideoSavedTracker extends Lambda implements Function1 {
    public final Map properties;

    public VideoSavedTracker(Map properties) {
        super(1);
        this.properties = properties;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.defaultEvent$default(tracker, "video saved to camera roll", null, 2);
        tracker.trackIterable("published", new DownloadAnalyticsAction(0, this));
        tracker.trackIterable("published_via_android", new DownloadAnalyticsAction(1, this));
        tracker.trackIterable("published_to_download", new DownloadAnalyticsAction(2, this));
        return Unit.INSTANCE;
    }
}
