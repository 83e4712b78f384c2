/*
 * Tracking event for the decline click: a single entry pairing the default tracker with its
 * labelled report.
 */
package app.consent;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class DeclineGdprEvent extends EventList {
    public static final DeclineGdprEvent INSTANCE = new DeclineGdprEvent();

    public DeclineGdprEvent() {
        super(new Pair[]{new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("decline GDPR terms clicked"))});
    }
}
