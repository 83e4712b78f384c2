package app.youtube.channel

import account.Account2
import app.net.retry.Result

suspend fun YouTubeChannel.publish(request: Account2): Result<*>? {
    // Null when toYouTubeApi() gives no API; only accountId is sent.
    val api = toYouTubeApi() ?: return null

    return api.publish(request.accountId)
}
