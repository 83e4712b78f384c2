/*
 * An event list with a single DEFAULT-tracker entry named "facebook connect started"; INSTANCE
 * holds one prebuilt copy for reuse.
 */
package signup.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class FacebookConnectStartedEvent extends EventList {
    public static final FacebookConnectStartedEvent INSTANCE = new FacebookConnectStartedEvent();

    public FacebookConnectStartedEvent() {
        super(new Pair[]{
                new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("facebook connect started"))
        });
    }
}
