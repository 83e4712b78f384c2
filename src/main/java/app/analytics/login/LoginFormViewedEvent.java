/*
 * Defines a fixed analytics event that routes one ReportingEvent2 named "login form viewed" to the
 * DEFAULT tracker only, through EventList.
 */
package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

/** Called when the user has opened the login form. */
public final class LoginFormViewedEvent extends EventList {
    public static final LoginFormViewedEvent INSTANCE = new LoginFormViewedEvent();

    public LoginFormViewedEvent() {
        super(
                new Pair(TrackerType.DEFAULT, new ReportingEvent2("login form viewed"))
        );
    }
}
