/*
 * Drops Content states whose wrapped value matches the predicate, while every non-Content state
 * passes through unchanged; filterNotContent is the public entry that builds this wrapping flow
 * around the receiver.
 */
package app.util

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal class FilterNotContentFlow<T>(
    private val upstream: Flow<UiState<T>>,
    private val predicate: suspend (T) -> Boolean
) : Flow<UiState<T>> {
    override suspend fun collect(collector: FlowCollector<UiState<T>>) {
        upstream.collect(
            object : FlowCollector<UiState<T>> {
                override suspend fun emit(value: UiState<T>) {
                    if (value is UiState.Content) {
                        if (predicate(value.value)) {
                            // Returning without emitting discards this item; e.g. with predicate {
                            // it.isEmpty() }, Content(emptyList()) is skipped but
                            // Content(listOf(1)) reaches the collector.
                            return
                        }
                    }
                    collector.emit(value)
                }
            }
        )
    }
}

fun <T> Flow<UiState<T>>.filterNotContent(predicate: suspend (T) -> Boolean): Flow<UiState<T>> =
    FilterNotContentFlow(this, predicate)
