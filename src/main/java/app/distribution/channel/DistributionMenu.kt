/*
 * Holds a titled list of channels and a coroutine scope that the channels reach through their weak
 * menu links. It forwards host traffic to them: activity results go to every channel, and an item
 * update goes to the channel whose item has the same key. When a menu-level request fails, the
 * loading state of every channel is cleared.
 */
package app.distribution.channel

import android.content.Intent
import app.config2.AppConfig
import app.distribution.model.DistributionEvent
import app.distribution.model.DistributionHost
import app.distribution.model.DistributionItem
import app.ext.newMainScope
import app.image2.TextPlaceholder
import app.net.retry.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

open class DistributionMenu(
    val title: TextPlaceholder,
    val back: TextPlaceholder,
    val footer: TextPlaceholder?,
    channels: List<DistributionChannel<*>>
) {

    // Set by the host that shows this menu
    @JvmField
    var owner: WeakReference<DistributionHost>? = null

    /**
     * The unchecked cast lets updateItem and request treat each channel's item as a plain
     * DistributionItem.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val channels: List<DistributionChannel<DistributionItem>> =
        channels as List<DistributionChannel<DistributionItem>>

    val scope: CoroutineScope = newMainScope()

    fun getOwner(): DistributionHost? = owner?.get()

    fun onNotification(event: DistributionEvent) {
        getOwner()?.getEvents()?.invoke(event)
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        channels.forEach { channel ->
            channel.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the first channel with a matching key is bound, and with no match the update is
     * dropped.
     */
    open fun updateItem(item: DistributionItem) {
        channels
            .firstOrNull { it.item.key == item.key }
            ?.bindItem(item)
    }

    fun <T> request(
        request: suspend () -> Result<T>?,
        success: (T) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        scope.launch {
            when (val result = request()) {
                is Result.Success -> {
                    success(result.data)
                }

                is Result.Failure -> {
                    // A failure clears loading on every channel, not just the one that started the
                    // request, and rebinds each item to the host if the host is still reachable.
                    channels.forEach { channel ->
                        channel.item.setLoading(false)
                        getOwner()?.bind(channel.item)
                    }
                    AppConfig.errorHandler.invoke(result.error)
                    failure(result.error)
                }
            }
        }
    }
}
