package app.preview.tracking

import app.reporting.v1.tracking.EventTracker

/**
 * Reported each time a preview page is selected.
 */
object PreviewPageViewed : (EventTracker) -> Unit {
    override fun invoke(tracker: EventTracker) {
        tracker.trackDefault("preview page viewed")
    }
}
