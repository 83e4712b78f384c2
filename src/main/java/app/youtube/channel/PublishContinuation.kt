/*
 * Callable suspend action that publishes for the account in the given ChannelAccount via the
 * channel's YouTube API.
 */
package app.youtube.channel

import app.net.retry.Result
import app.youtube.channel.account.ChannelAccount
import kotlin.coroutines.Continuation

class PublishContinuation(
    private val channel: YouTubeDistribution,
    private val request: ChannelAccount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {
    override suspend fun invoke(): Result<*>? {
        val api = YouTubeDistribution.toYouTubeApi(channel) ?: return null

        // Only accountId of the ChannelAccount is sent.
        return api.publish(request.accountId)
    }
}
