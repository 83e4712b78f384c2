/*
 * Counterpart for the error branch: MessageError is handed to transform for recovery, Content is
 * rewrapped in a new Content with the same value, and Loading passes through.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal inline fun <T, R> flatMapLatestError(
  crossinline transform: suspend (UiState<T>) -> Flow<UiState<R>>
): suspend FlowCollector<UiState<R>>.(UiState<T>) -> Unit = { state ->
    @Suppress("UNCHECKED_CAST")
    when (state) {
        is UiState.Loading -> emit(state as UiState<R>)
        is UiState.Content -> emit(UiState.Content(state.value) as UiState<R>)
        is UiState.MessageError -> emitAll(transform(state))
    }
}
