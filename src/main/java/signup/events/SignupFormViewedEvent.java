/*
 * An event list with a single DEFAULT-tracker entry named "signup form viewed"; INSTANCE holds one
 * prebuilt copy for reuse.
 */
package signup.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class SignupFormViewedEvent extends EventList {
    public static final SignupFormViewedEvent INSTANCE = new SignupFormViewedEvent();

    public SignupFormViewedEvent() {
        super(new Pair[]{
                new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("signup form viewed"))
        });
    }
}
