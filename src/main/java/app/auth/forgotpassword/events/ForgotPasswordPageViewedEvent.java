/*
 * Describes the page-viewed event for the forgot-password screen. The constructor hands EventList
 * a single DEFAULT-tracker pairing with a named ReportingEvent2, and INSTANCE is a shared prebuilt
 * copy.
 */
package app.auth.forgotpassword.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class ForgotPasswordPageViewedEvent extends EventList {
    public static final ForgotPasswordPageViewedEvent INSTANCE = new ForgotPasswordPageViewedEvent();

    public ForgotPasswordPageViewedEvent() {
        super(new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("forgot password page viewed")));
    }
}
