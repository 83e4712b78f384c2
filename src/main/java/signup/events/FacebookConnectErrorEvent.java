/*
 * An event list with a single DEFAULT-tracker entry named "signup facebook connect error";
 * INSTANCE holds one prebuilt copy for reuse.
 */
package signup.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class FacebookConnectErrorEvent extends EventList {
    public static final FacebookConnectErrorEvent INSTANCE = new FacebookConnectErrorEvent();

    public FacebookConnectErrorEvent() {
        super(new Pair[]{
                new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("signup facebook connect error"))
        });
    }
}
