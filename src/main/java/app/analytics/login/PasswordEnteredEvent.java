/*
 * Defines a fixed analytics event that routes one ReportingEvent2 named "password entered" to the
 * DEFAULT tracker only, through EventList.
 */
package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

/** Called when the user enters their password */
public final class PasswordEnteredEvent extends EventList {
    public static final PasswordEnteredEvent INSTANCE = new PasswordEnteredEvent();

    public PasswordEnteredEvent() {
        super(
                new Pair(TrackerType.DEFAULT, new ReportingEvent2("password entered"))
        );
    }
}
