/*
 * Describes the tracking event for viewing the request-sent page. It hands EventList one
 * DEFAULT-tracker pairing with a named ReportingEvent2, and INSTANCE is a shared prebuilt copy.
 */
package app.auth.forgotpassword.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class RequestSentPageViewedEvent extends EventList {
    public static final RequestSentPageViewedEvent INSTANCE = new RequestSentPageViewedEvent();

    public RequestSentPageViewedEvent() {
        super(new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("request sent successfully page viewed")));
    }
}
