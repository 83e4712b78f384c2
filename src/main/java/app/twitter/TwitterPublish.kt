/*
 * Publishes for one Twitter account as a suspendable call that returns a Result, or null.
 */
package app.twitter

import app.net.retry.Result
import distribution.twitter.account.TwitterAccount
import kotlin.coroutines.Continuation

class TwitterPublish(
    private val channel: TwitterChannel,
    private val post: TwitterAccount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {
    override suspend fun invoke(): Result<*>? {
        // Only post.accountId is passed to publish; a null API returns null.
        return TwitterChannel.createApi(channel)?.publish(post.accountId)
    }
}
