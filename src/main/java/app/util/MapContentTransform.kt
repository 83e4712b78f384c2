package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

private class MapContentTransform<T, R>(
    private val source: Flow<UiState<T>>,
    private val transform: suspend (value: T) -> R,
) {

    suspend fun FlowCollector<UiState<R>>.invoke() = source.collect { state ->
        when (state) {
            is UiState.Content -> {
                emit(UiState.Content(transform(state.value)))
            }
            else -> {
                // Only Content is transformed; every other state passes through unchanged, retyped
                // to UiState<R> by an unchecked cast.
                @Suppress("UNCHECKED_CAST")
                emit(state as UiState<R>)
            }
        }
    }

}
