/*
 * Rethrows a caught cause unless the handler accepts it; then the fallback runs on the collector
 * instead.
 */
package app.util

import kotlinx.coroutines.flow.FlowCollector

private class CatchFlowBlock<T>(
    private val handler: (Throwable) -> Boolean,
    private val fallback: suspend FlowCollector<T>.() -> Unit,
) {

    suspend fun FlowCollector<T>.invoke(cause: Throwable) {
        if (!handler(cause)) throw cause
        fallback()
    }

}
