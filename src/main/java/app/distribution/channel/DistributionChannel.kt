/*
 * Gives a menu entry a weak link to its DistributionMenu, through which it reaches the menu's
 * coroutine scope and host to report events, rebind its item and run requests. attach must run
 * first. Until then, or once the menu is collected or detach runs, scope and menu return null and
 * every call through them is skipped.
 */
package app.distribution.channel

import android.content.Intent
import app.config2.AppConfig
import app.distribution.model.DistributionEvent
import app.distribution.model.DistributionHost
import app.distribution.model.DistributionItem
import app.net.retry.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

abstract class DistributionChannel<ItemT : DistributionItem> {

    internal var menuRef: WeakReference<DistributionMenu>? = null

    val scope: CoroutineScope? get() = menuRef?.get()?.scope

    val menu: DistributionHost? get() = menuRef?.get()?.getOwner()

    fun dispatchAction(event: DistributionEvent, action: () -> Unit) {
        menu?.choices?.invoke(event, action)
    }

    fun notifyEvent(event: DistributionEvent) {
        menu?.events?.invoke(event)
    }

    open fun attach(menu: DistributionMenu) {
        menuRef = WeakReference(menu)
    }

    open fun detach() {
        menuRef = null
        // menuRef is cleared first, so this only resets the loading flag and the host is not asked
        // to rebind the item.
        updateItem(item) { item -> item.setLoading(false) }
    }

    open fun isItemAvailable(item: ItemT): Boolean = false

    abstract val item: ItemT

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    abstract fun bindItem(item: ItemT)

    fun <T : DistributionItem> updateItem(item: T, update: (T) -> Unit) {
        update(item)
        menu?.bind(item)
    }

    fun <T> request(
        item: DistributionItem,
        request: suspend () -> Result<*>?,
        success: (T) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // Nothing runs when no menu is attached. The item is marked loading before the request
        // starts, and within this method only the failure branch clears that flag.
        scope?.launch {
            updateItem(item) { it.setLoading(true) }

            when (val result = request()) {
                is Result.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    success(result.data as T)
                }

                is Result.Failure -> {
                    updateItem(item) { it.setLoading(false) }
                    AppConfig.errorHandler.invoke(result.error)
                    failure(result.error)
                }
            }
        }
    }
}
