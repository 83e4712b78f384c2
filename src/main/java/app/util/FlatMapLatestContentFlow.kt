/*
 * Builds a block of the shape transformLatest takes: Content expands into the mapper's flow, and
 * Loading and MessageError are re-emitted unchanged; a newer upstream state then cancels the flow
 * still emitting.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal inline fun <T, R> flatMapLatestContent(
  crossinline mapper: suspend (T) -> Flow<UiState<R>>
): suspend FlowCollector<UiState<R>>.(UiState<T>) -> Unit = { state ->
    @Suppress("UNCHECKED_CAST")
    when (state) {
        is UiState.Loading -> emit(state as UiState<R>)
        is UiState.Content -> emitAll(mapper(state.value))
        is UiState.MessageError -> emit(state as UiState<R>)
    }
}
