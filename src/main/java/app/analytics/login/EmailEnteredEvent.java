package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import w0.i;

/** Called when the user enters their email address */
public final class EmailEnteredEvent extends EventList {
    /**
     * Shared instance; the event takes no arguments, so one object serves every report.
     */
    public static final EmailEnteredEvent INSTANCE = new EmailEnteredEvent();

    public EmailEnteredEvent() {
        super(
                new i(TrackerType.DEFAULT, new ReportingEvent2("email entered"))
        );
    }
}
