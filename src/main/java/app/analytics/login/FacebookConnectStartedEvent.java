/*
 * Defines a fixed analytics event that routes one ReportingEvent2 named "facebook connect started"
 * to the DEFAULT tracker only; INSTANCE offers a shared prebuilt copy.
 */
package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

/** Called when the user has started the Facebook connect process */
public final class FacebookConnectStartedEvent extends EventList {
    public static final FacebookConnectStartedEvent INSTANCE = new FacebookConnectStartedEvent();

    public FacebookConnectStartedEvent() {
        super(
                new Pair(TrackerType.DEFAULT, new ReportingEvent2("facebook connect started"))
        );
    }
}
