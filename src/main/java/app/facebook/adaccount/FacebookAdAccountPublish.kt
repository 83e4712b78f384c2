package app.facebook.adaccount

import app.net.retry.Result
import com.renbetix.distribution.channel.facebook.api.FacebookApi

class FacebookAdAccountPublish(private val channel: AdAccountScreen, private val item: AdAccountItem) {

    suspend fun publish(): Result<AdAccountResult>? {
        // Returns null without any API call when the channel has no host.
        return channel.host?.let { FacebookApi(it.user, it.video) }?.publish(channel.account.id, item.adAccount)
    }
}
