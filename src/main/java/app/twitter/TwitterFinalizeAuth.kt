/*
 * Calls assignAccount on the channel's Twitter API as a suspendable call that returns a Result.
 */
package app.twitter

import app.net.retry.Result
import kotlin.coroutines.Continuation

class TwitterFinalizeAuth(
    private val channel: TwitterChannel,
    private val accountId: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {
    override suspend fun invoke(): Result<*>? {
        // A null API returns null; accountId is passed first, then userId.
        return TwitterChannel.createApi(channel)?.assignAccount(accountId, userId)
    }
}
