package app.youtube.channel

import app.net.retry.Result

suspend fun YouTubeChannel.disconnect(accountId: String): Result<*>? {
    // Returns null, not a Result, when toYouTubeApi() gives no API.
    val api = toYouTubeApi() ?: return null

    return api.disconnect(accountId)
}
