/*
 * An event list with a single DEFAULT-tracker entry named "full name entered"; INSTANCE holds one
 * prebuilt copy for reuse.
 */
package signup.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class FullNameEnteredEvent extends EventList {
    public static final FullNameEnteredEvent INSTANCE = new FullNameEnteredEvent();

    public FullNameEnteredEvent() {
        super(new Pair[]{
                new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("full name entered"))
        });
    }
}
