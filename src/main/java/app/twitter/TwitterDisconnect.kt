package app.twitter

import app.net.retry.Result

class TwitterDisconnect(private val channel: TwitterChannel, private val accountId: String) {

    suspend fun disconnect(): Result<Boolean>? {
        // Null means createApi returned null, so no disconnect request was sent.
        return channel.createApi()?.disconnect(accountId)
    }
}
