package app.twitter

import app.net.retry.Result

class TwitterFinalizeAuth(private val channel: TwitterChannel, private val accountId: String, private val userId: String) {
    suspend fun finalizeAuthentication(): Result<TwitterAccount>? {
        // When createApi returns null, this returns null and assigns nothing to userId.
        return channel.createApi()?.assignAccount(accountId, userId)
    }
}
