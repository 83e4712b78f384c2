/*
 * Event-tracker callback that records the default event "copy button was clicked" through a
 * DownloadStatusTracker. That callback copies this tracker's property map into the event and then
 * sets "videoStatus" to "download".
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyButtonTracker extends Lambda implements Function1 {
    /**
     * This map is read later by DownloadStatusTracker when the event is built.
     */
    public final Map properties;

    public CopyButtonTracker(Map properties) {
        super(1);
        this.properties = properties;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("copy button was clicked", new DownloadStatusTracker(this));
        return Unit.INSTANCE;
    }
}
