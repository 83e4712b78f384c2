/*
 * Runs one Facebook ad account publish as a suspendable call that returns a Result, or null.
 */
package app.facebook.adaccount

import app.net.retry.Result
import com.renbetix.distribution.channel.facebook.api.FacebookApi
import kotlin.coroutines.Continuation

class FacebookAdAccountPublish(
    private val channel: AdAccountScreen,
    private val item: AdAccountItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {

    override suspend fun invoke(): Result<*>? {
        // A null channel.menu returns null with no request; otherwise item.adAccount is published
        // under channel.account.id.
        return channel.menu?.let { FacebookApi(it.user, it.video) }?.publish(channel.account.id, item.adAccount)
    }
}
