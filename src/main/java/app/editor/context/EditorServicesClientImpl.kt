/*
 * Runs editor-service blocks one at a time on a single background coroutine. Each caller gets a
 * deferred that completes with the block's result or its exception. Ordinary calls queue in
 * arrival order without limit, while immediate calls keep only the newest pending block.
 */
package app.editor.context

import app.api.js.EditorServices
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class EditorServicesClientImpl(private val editorServices: EditorServices) : EditorRunner {
    private val requests = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    /**
     * Conflated: an immediate block not yet picked up is replaced by the next one.
     */
    private val updates = Channel<suspend () -> Unit>(Channel.CONFLATED)

    init {
        CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                // Select prefers the first clause when both channels hold a block, and each block
                // finishes before the next receive.
                select<Unit> {
                    requests.onReceive {
                        it()
                    }
                    updates.onReceive {
                        it()
                    }
                }
            }
        }
    }

    override fun <R> launchAsync(
        immediate: Boolean,
        block: suspend EditorServices.() -> R
    ): CompletableDeferred<R> {
        val result = CompletableDeferred<R>()
        val selectedRequests = if (immediate) {
            updates
        } else {
            requests
        }
        selectedRequests.offer {
            try {
                val r = block(editorServices)
                result.complete(r)
            } catch (throwable: Throwable) {
                result.completeExceptionally(throwable)
            }
        }
        return result
    }

    override fun runCommand(
        immediate: Boolean,
        block: suspend EditorServices.() -> Unit
    ) {
        launchAsync(immediate, block)
    }
}
