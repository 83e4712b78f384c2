package app.twitter

import app.net.retry.Result
import app.twitter.post.TwitterPost

class TwitterPublish(private val channel: TwitterChannel, private val post: TwitterPost) {
    suspend fun publish(): Result<TwitterPostResult>? {
        // Only the post's accountId is passed on; null means createApi returned null.
        return channel.createApi()?.publish(post.accountId)
    }
}
