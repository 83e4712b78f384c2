/*
 * Wraps a disconnect of one account as a suspend function object; invoking it returns the channel
 * API's result, or null when there is no API.
 */
package app.distribution.facebook

import app.net.retry.Result
import kotlin.coroutines.Continuation

/**
 * Отключение аккаунта
 */
class FacebookDisconnect(
    private val channel: FacebookChannel,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {

    override suspend fun invoke(): Result<*>? {
        return FacebookChannel.getApi(channel)?.disconnect(accountId)
    }
}
