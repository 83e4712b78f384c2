/*
 * Maps any tracker holder, ignoring it, to the result of firing the web overlay tracker.
 */
package app.myvideos

import app.ext.buildFromConfig
import app.ext.fire
import app.myvideos.channel.analytics.TrackerHolder
import app.myvideos.channel.analytics.WebOverlayTracker

object DashboardStateMapper : (TrackerHolder) -> Any {
    override fun invoke(tracker: TrackerHolder) = WebOverlayTracker.INSTANCE.fire()
}
