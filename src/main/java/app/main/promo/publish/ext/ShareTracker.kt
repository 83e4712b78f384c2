package app.main.promo.publish.ext

import app.animation.ChannelReporter
import app.distribution.channel.DistributionChannel
import app.distribution.download.VideoShareChannel
import app.distribution.facebook.personal.FacebookShareAction
import app.distribution.instagram.InstagramShareAction
import app.distribution.share.ShareVideoAction
import app.publish.events.PublishAnalytics
import app.reporting2.Reporter
import app.tracking.EventList
import unnamed.PropsBuilderLambda

/**
 * Reports a channel that published the video or handed its file on, with the video's properties.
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
            is VideoShareChannel -> channelReporter.report(null, props(2))
            is ShareVideoAction -> channelReporter.report(null, props(1))
            else -> {
                val platform = ChannelReporter.platformFor(channelReporter, channel)
                // The Facebook wall and Instagram only receive the file, so no confirmation is shown
                // for them; the other platforms confirm the publish.
                val confirmed = channel !is FacebookShareAction && channel !is InstagramShareAction
                channelReporter.report(null) {
                    it.trackPublish(platform, channelReporter.defaultProps, channelReporter.iterableProps, confirmed)
                }
            }
        }
    }
}
