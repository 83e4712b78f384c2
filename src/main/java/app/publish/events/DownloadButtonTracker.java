/*
 * Event-tracker callback that records the default event "Download video button clicked".
 * DownloadStatusProperty adds the stored properties and "videoStatus" set to "download" to that
 * event. A second call then goes through EventTracker's optional helper, named "download video -
 * mobile app".
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadButtonTracker extends Lambda implements Function1 {
    public final Map properties;

    public DownloadButtonTracker(Map properties) {
        super(1);
        this.properties = properties;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("Download video button clicked", new DownloadStatusProperty(this));
        // This static helper takes the tracker as its first argument.
        EventTracker.trackIntercomOptional(tracker, "download video - mobile app", null, 2);
        return Unit.INSTANCE;
    }
}
