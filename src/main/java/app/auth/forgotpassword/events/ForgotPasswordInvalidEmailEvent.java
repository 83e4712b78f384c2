/*
 * Builds the forgot-password invalid-email tracking event as one pairing of the DEFAULT tracker
 * with a named ReportingEvent2, handed to EventList. INSTANCE offers a shared ready-made copy.
 */
package app.auth.forgotpassword.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class ForgotPasswordInvalidEmailEvent extends EventList {
    public static final ForgotPasswordInvalidEmailEvent INSTANCE = new ForgotPasswordInvalidEmailEvent();

    public ForgotPasswordInvalidEmailEvent() {
        super(new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("forgot password invalid email message displayed")));
    }
}
