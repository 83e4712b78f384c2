/*
 * Tracking event for the agree click: a single entry pairing the default tracker with its labelled
 * report.
 */
package app.consent;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class AgreeGdprEvent extends EventList {
    public static final AgreeGdprEvent INSTANCE = new AgreeGdprEvent();

    public AgreeGdprEvent() {
        super(new Pair[]{new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("agree to GDPR terms clicked"))});
    }
}
