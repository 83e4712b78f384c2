/*
 * Defines a fixed analytics event that routes one ReportingEvent2 named "email entered" to the
 * DEFAULT tracker only, through the EventList constructor.
 */
package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

/** Called when the user enters their email address */
public final class EmailEnteredEvent extends EventList {
    public static final EmailEnteredEvent INSTANCE = new EmailEnteredEvent();

    public EmailEnteredEvent() {
        super(
                new Pair(TrackerType.DEFAULT, new ReportingEvent2("email entered"))
        );
    }
}
