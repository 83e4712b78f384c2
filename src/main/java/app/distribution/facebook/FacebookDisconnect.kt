package app.distribution.facebook

import app.net.retry.Result

/**
 * Отключение аккаунта
 */
@Suppress("RedundantSuspendModifier")
class FacebookDisconnect(private val channel: FacebookChannel, private val accountId: String) {

    /**
     * Returns null when the channel cannot create an API.
     */
    suspend fun run(): Result<Void>? {
        return channel.createApi()?.disconnect(accountId)
    }
}
