/*
 * Calls getAuthUrl on the channel's Twitter API as a suspendable call.
 */
package app.twitter

import app.net.retry.Result
import kotlin.coroutines.Continuation

class TwitterStartAuth(
    private val channel: TwitterChannel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {
    override suspend fun invoke(): Result<*>? {
        // If createApi returns null, the request is skipped and null is returned.
        return TwitterChannel.createApi(channel)?.getAuthUrl()
    }
}
