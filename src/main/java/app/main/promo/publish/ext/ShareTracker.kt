package app.main.promo.publish.ext

import app.animation.ChannelReporter
import app.distribution.channel.DistributionChannel
import app.distribution.clipboard.ClipboardShareChannel
import app.distribution.download.VideoShareChannel
import app.distribution.share.ShareVideoAction
import app.ext.buildFromConfig
import app.publish.events.PublishAnalytics
import app.publish.events.PublishPlatformTracker
import app.reporting2.Reporter
import app.tracking.EventList
import unnamed.PropsBuilderLambda

/**
 * Reports the share channel the user picked on the publish screen, with the video's properties.
 */
class ShareTracker(
    reporter: Reporter<PublishAnalytics>,
    defaultProps: Map<String, Any?>,
    iterableProps: Map<String, Any?>
) {
    private val channelReporter = ChannelReporter(reporter, defaultProps, iterableProps)

    private fun props(kind: Int): (PublishAnalytics) -> EventList = { PropsBuilderLambda(kind, channelReporter).invoke(it) as EventList }

    fun onShared(channel: DistributionChannel<*>) {
        when (channel) {
            // Download, generic share and copy link have their own events; a social channel is
            // reported as the platform selected.
            is VideoShareChannel -> channelReporter.report(null, props(0))
            is ShareVideoAction -> channelReporter.report(null, props(1))
            is ClipboardShareChannel -> channelReporter.report(null, props(4))
            else -> {
                val platform = ChannelReporter.platformFor(channelReporter, channel)
                channelReporter.report(null) { buildFromConfig { PublishPlatformTracker(platform).invoke(this) } }
            }
        }
    }
}
