/*
 * Does one back step on a DialogNavigator: it pops and hides the top item, then shows the new top
 * item or closes the widget.
 */
package app.ui.callback

@Suppress("RedundantSuspendModifier")
class DialogNavigatorBack<T>(private val navigator: DialogNavigator<T>) {

    suspend fun run() {
        val removed: T? = if (navigator.stack.isNotEmpty()) navigator.stack.pop() else null
        if (removed != null) {
            // The back flag is true only when an item remains beneath.
            navigator.hideItem(removed, navigator.peekTop() != null)
        }

        val peek = navigator.peekTop()
        if (peek != null) {
            navigator.showItem(peek, true)
        } else {
            navigator.closeWidget()
        }
    }
}
