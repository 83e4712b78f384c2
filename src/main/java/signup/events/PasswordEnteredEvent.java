/*
 * An event list with a single DEFAULT-tracker entry named "password entered"; INSTANCE holds one
 * prebuilt copy for reuse.
 */
package signup.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class PasswordEnteredEvent extends EventList {
    public static final PasswordEnteredEvent INSTANCE = new PasswordEnteredEvent();

    public PasswordEnteredEvent() {
        super(new Pair[]{
                new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("password entered"))
        });
    }
}
