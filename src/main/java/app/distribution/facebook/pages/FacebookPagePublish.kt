package app.distribution.facebook.pages

import app.net.retry.Result
import com.renbetix.distribution.channel.facebook.api.FacebookApi

class FacebookPagePublish(private val channel: AccountPagesAction, private val item: PageItem) {

    suspend fun publish(): Result<PageResult>? {
        // A null host skips the request and yields null, not a failure Result.
        return channel.host?.let { FacebookApi(it.user, it.video) }?.publish(channel.account.id, item.page)
    }
}
