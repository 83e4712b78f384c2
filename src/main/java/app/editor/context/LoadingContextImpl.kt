/*
 * Counts in-flight executions per media kind and publishes a fresh loading snapshot after every
 * change. One consumer coroutine on the IO dispatcher owns the count map, and execute only sends
 * increase and decrease messages to it through a rendezvous channel.
 */
package app.editor.context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

class LoadingContextImpl(private val loaderState: Observable<Any>) : TrackExecutor, CoroutineScope {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val requests = Channel<LoadRequest>()

    init {
        launch {
            val map = mutableMapOf<MediaKind, AtomicInteger>()
            for (request in requests) {
                val counter = map.getOrPut(request.component) {
                    AtomicInteger(0)
                }

                if (request.increase) {
                    counter.incrementAndGet()
                } else {
                    counter.decrementAndGet()
                }

                loaderState.setValue(LoadCountSnapshot(map))
            }
        }
    }

    private suspend fun enqueue(component: MediaKind, increase: Boolean) {
        // Suspends until the consumer takes the message, since the channel has no buffer.
        requests.send(LoadRequest(component, increase))
    }

    private class LoadRequest(val component: MediaKind, val increase: Boolean)

    // show progress if any one of items requires non-zero value
    private class LoadCountSnapshot(private val counts: MutableMap<MediaKind, AtomicInteger>) {
        /**
         * Null until an ANIMATIONS request has arrived, and both values are read once, when the
         * snapshot is built.
         */
        val animationsCount = counts[MediaKind.ANIMATIONS]?.get()

        val isLoading = counts.any { it.value.get() > 0 }
    }

    override suspend fun <R> execute(kind: MediaKind, block: suspend () -> R): R {
        enqueue(kind, true)
        val result = try {
            block.invoke()
        } catch (t: Throwable) {
            // Decrements on failure too, so a thrown block never leaves its kind counted; for
            // example, two concurrent ANIMATIONS runs give 2, then 0 after both end.
            enqueue(kind, false)
            throw t
        }
        enqueue(kind, false)
        return result
    }
}
