/*
 * Passes every source state through to this collector unchanged, calling action with each
 * MessageError before that error is emitted.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun <T> FlowCollector<UiState<T>>.onEachErrorCoroutine(
    action: suspend (UiState.MessageError) -> Unit,
    source: Flow<UiState<T>>
) {
    source.collect {
        if (it is UiState.MessageError) {
            action(it)
        }
        emit(it)
    }
}
