/*
 * An event list with a single DEFAULT-tracker entry named "email entered"; INSTANCE holds one
 * prebuilt copy for reuse.
 */
package signup.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class EmailEnteredEvent extends EventList {
    public static final EmailEnteredEvent INSTANCE = new EmailEnteredEvent();

    public EmailEnteredEvent() {
        super(new Pair[]{
                new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("email entered"))
        });
    }
}
