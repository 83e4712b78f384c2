package app.util.reporting

import app.ext.buildFromConfig
import app.reporting.v1.tracking.EventTracker
import app.tracking.EventList

/**
 * Sends analytics events to the trackers; log builds each tracking block and sends it.
 */
interface EventReporter {
    fun dispatchBundle(bundle: EventList)

    fun log(events: List<EventTracker.() -> Unit>) = events.forEach { dispatchBundle(buildFromConfig(it)) }
}
