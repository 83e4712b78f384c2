/*
 * Disconnects one Twitter account as a suspendable call that returns a Result, or null.
 */
package app.twitter

import app.net.retry.Result
import kotlin.coroutines.Continuation

class TwitterDisconnect(
    private val channel: TwitterChannel,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {

    override suspend fun invoke(): Result<*>? {
        // If createApi returns null, invoke returns null without calling disconnect.
        return TwitterChannel.createApi(channel)?.disconnect(accountId)
    }
}
