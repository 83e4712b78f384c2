/*
 * Lifts a plain flow into UiState form: asLceFlow wraps the upstream so each value reaches the
 * collector as UiState.Content, in the upstream's order.
 */
package app.util

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal class MappedLceFlow<T>(private val upstream: Flow<T>) : Flow<UiState<T>> {
    override suspend fun collect(collector: FlowCollector<UiState<T>>) {
        upstream.collect(
            object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Only Content is produced, and upstream exceptions are not caught here.
                    collector.emit(UiState.Content(value))
                }
            }
        )
    }
}

fun <T> Flow<T>.asLceFlow(): Flow<UiState<T>> = MappedLceFlow(this)
