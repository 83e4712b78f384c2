package app.distribution.facebook

import app.net.retry.Result
import facebook.accounts.model.FbAccount

@Suppress("RedundantSuspendModifier")
class FacebookGetAccount(private val channel: FacebookChannel) {

    /**
     * Null means no API could be created, not that the request failed.
     */
    suspend fun run(): Result<FbAccount>? {
        return channel.createApi()?.getAccount()
    }
}
