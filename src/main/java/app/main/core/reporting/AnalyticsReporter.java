package app.main.core.reporting;

import app.tracking.EventList;
import app.tracking.EventSet;

/**
 * Sends events to the trackers of their types; reportOncePerSession sends each at most once per
 * session.
 */
public interface AnalyticsReporter {
    void dispatchBundle(EventList bundle);

    void reportOncePerSession(EventList bundle, EventSet session);
}
