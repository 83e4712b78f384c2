package app.twitter

import app.net.retry.Result

class TwitterGetAccount(private val channel: TwitterChannel) {
    suspend fun getAccount(): Result<TwitterAccount>? {
        // Callers must treat null as no API, distinct from a failed Result.
        return channel.createApi()?.getAccount()
    }
}
