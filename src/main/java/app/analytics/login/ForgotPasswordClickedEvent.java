/*
 * Defines a fixed analytics event that routes one ReportingEvent2 named "forgot password clicked"
 * to the DEFAULT tracker only; INSTANCE is a shared prebuilt copy.
 */
package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

/** Called when the user clicks on forgot password. */
public final class ForgotPasswordClickedEvent extends EventList {
    public static final ForgotPasswordClickedEvent INSTANCE = new ForgotPasswordClickedEvent();

    public ForgotPasswordClickedEvent() {
        super(
                new Pair(TrackerType.DEFAULT, new ReportingEvent2("forgot password clicked"))
        );
    }
}
