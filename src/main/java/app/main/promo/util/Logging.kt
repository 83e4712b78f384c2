package app.main.promo.util

import app.reporting2.Reporter
import app.reporting2.ScreenReporter
import app.tracking.EventList
import com.talvelia.promo.events.Screen

/**
 * Reports the events of one screen, built from data; a keyed report is sent only the first time.
 */
class Logging<T>(screen: Screen, data: T) : Reporter<T> {
    private val reporter = ScreenReporter(screen, data)

    override fun report(str: String?, bundle: (T) -> EventList) {
        reporter.report(str, bundle)
    }
}
