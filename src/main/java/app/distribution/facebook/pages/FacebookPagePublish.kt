/*
 * Runs one Facebook page publish as a suspendable call that returns a Result, or null.
 */
package app.distribution.facebook.pages

import app.net.retry.Result
import com.renbetix.distribution.channel.facebook.api.FacebookApi
import kotlin.coroutines.Continuation

class FacebookPagePublish(
    private val channel: AccountPagesAction,
    private val item: PageItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result<*>? {

    override suspend fun invoke(): Result<*>? {
        // A null channel.menu returns null with no request; otherwise each invoke builds a
        // FacebookApi from the menu's user and video and publishes item.page.
        return channel.menu?.let { FacebookApi(it.user, it.video) }?.publish(channel.account.id, item.page)
    }
}
