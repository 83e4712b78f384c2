package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotContentFlow<T>(
    private val upstream: Flow<UiState<T>>,
    private val predicate: suspend (T) -> Boolean
) : Flow<UiState<T>> {
    override suspend fun collect(collector: FlowCollector<UiState<T>>) {
        upstream.collect(
            object : FlowCollector<UiState<T>> {
                override suspend fun emit(value: UiState<T>) {
                    if (value is UiState.Content) {
                        // Content matching the predicate is dropped. Loading and MessageError
                        // always reach the collector, in upstream order.
                        if (predicate(value.value)) {
                            return
                        }
                    }
                    collector.emit(value)
                }
            }
        )
    }
}
