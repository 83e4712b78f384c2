/*
 * Describes the forgot-password send-button tracking event. EventList receives one DEFAULT-tracker
 * pairing with a named ReportingEvent2, and INSTANCE gives callers a shared ready-made copy.
 */
package app.auth.forgotpassword.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class ForgotPasswordSendClickedEvent extends EventList {
    public static final ForgotPasswordSendClickedEvent INSTANCE = new ForgotPasswordSendClickedEvent();

    public ForgotPasswordSendClickedEvent() {
        super(new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("forgot password send email button clicked")));
    }
}
