package app.youtube.channel

import app.net.retry.Result

suspend fun YouTubeChannel.getAccount(): Result<*>? {
    // Returns null, not a Result, when toYouTubeApi() gives no API.
    val api = toYouTubeApi() ?: return null

    return api.getAccount()
}
