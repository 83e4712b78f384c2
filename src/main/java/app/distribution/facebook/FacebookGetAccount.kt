/*
 * Wraps an account lookup as a suspend function object that returns the channel API's getAccount
 * result, or null without an API.
 */
package app.distribution.facebook

import app.net.retry.Result
import kotlin.coroutines.Continuation

class FacebookGetAccount(
    private val channel: FacebookChannel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {

    override suspend fun invoke(): Result<*>? {
        return FacebookChannel.getApi(channel)?.getAccount()
    }
}
