package app.twitter

import app.net.retry.Result

class TwitterStartAuth(private val channel: TwitterChannel) {
    suspend fun getAuthUrl(): Result<StartAuthResponse>? {
        // Null, not an error Result, when createApi returns null; no request is made.
        return channel.createApi()?.getAuthUrl()
    }
}
