/*
 * Keeps a stack of dialog items and shows and hides them through the supplied callbacks, running
 * each change in a coroutine on the main dispatcher. A result pushes a new item, pop steps back
 * through DialogNavigatorBack, and cancel empties the stack and closes the widget.
 */
package app.ui.callback

import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("RedundantSuspendModifier")
class DialogNavigator<T>(
    val showItem: suspend (item: T, back: Boolean) -> Unit,
    val hideItem: suspend (item: T, back: Boolean) -> Unit,
    val openWidget: () -> Unit,
    val closeWidget: () -> Unit
) : ResultCallback<T> {

    /**
     * Dispatchers.Main runs every launched stack change on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    var stack: Stack<T> = Stack()

    fun peekTop(): T? {
        return if (stack.isNotEmpty()) stack.peek() else null
    }

    override fun onCancel() {
        closeWidget()
        // The widget closes at once, and the items are then hidden from the top down with back set
        // to false.
        scope.launch {
            while (stack.isNotEmpty()) {
                val removed = stack.pop()
                hideItem(removed, false)
            }
        }
    }

    override fun onResult(item: T, fromBack: Boolean) {
        scope.launch {
            // hide top screen
            val removed = if (fromBack && stack.isNotEmpty()) stack.pop() else if (stack.isNotEmpty()) stack.peek() else null
            // The top item is popped only when fromBack is set; otherwise it stays beneath the new
            // item and is just hidden.
            if (removed != null) {
                hideItem(removed, true)
            }
            // add result as screen and show result
            stack.push(item)
            showItem(item, stack.size > 1)

            // The widget opens only when the stack grows from empty to one item.
            if (stack.size == 1) {
                openWidget()
            }
        }
    }

    fun clear() = onCancel()

    // Removes the top item and shows the one beneath it, or closes the widget when none is left.
    fun pop() {
        scope.launch { DialogNavigatorBack(this@DialogNavigator).run() }
    }
}
