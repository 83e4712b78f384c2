/*
 * Callable suspend action fetching the account from the channel's YouTube API, or null when
 * toYouTubeApi gives none.
 */
package app.youtube.channel

import app.net.retry.Result
import kotlin.coroutines.Continuation

class GetAccountContinuation(
    private val channel: YouTubeDistribution,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {
    override suspend fun invoke(): Result<*>? {
        val api = YouTubeDistribution.toYouTubeApi(channel) ?: return null

        return api.getAccount()
    }
}
