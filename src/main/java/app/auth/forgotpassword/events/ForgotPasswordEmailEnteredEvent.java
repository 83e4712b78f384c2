/*
 * Describes the forgot-password email-entered tracking event. The constructor gives EventList one
 * pairing of the DEFAULT tracker with a named ReportingEvent2, and INSTANCE is a shared prebuilt
 * copy.
 */
package app.auth.forgotpassword.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class ForgotPasswordEmailEnteredEvent extends EventList {
    public static final ForgotPasswordEmailEnteredEvent INSTANCE = new ForgotPasswordEmailEnteredEvent();

    public ForgotPasswordEmailEnteredEvent() {
        super(new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("forgot password email entered")));
    }
}
