/*
 * Tracking event sent right after the consent dialog is shown: a single entry for the default
 * tracker.
 */
package app.consent;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class GdprWidgetShownEvent extends EventList {
    public static final GdprWidgetShownEvent INSTANCE = new GdprWidgetShownEvent();

    public GdprWidgetShownEvent() {
        super(new Pair[]{new Pair<>(TrackerType.DEFAULT, new ReportingEvent2("GDPR consent widget displayed"))});
    }
}
