/*
 * Calls getAccount on the channel's Twitter API as a suspendable call.
 */
package app.twitter

import app.net.retry.Result
import kotlin.coroutines.Continuation

class TwitterGetAccount(
    private val channel: TwitterChannel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {
    override suspend fun invoke(): Result<*>? {
        // If createApi returns null, invoke returns null.
        return TwitterChannel.createApi(channel)?.getAccount()
    }
}
