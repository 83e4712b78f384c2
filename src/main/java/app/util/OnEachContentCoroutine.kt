/*
 * Forwards every state from source to this collector, first running action on the value of each
 * Content state before that state is emitted.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun <T> FlowCollector<UiState<T>>.onEachContentCoroutine(
    action: suspend (T) -> Unit,
    source: Flow<UiState<T>>
) {
    source.collect {
        if (it is UiState.Content) {
            action(it.value)
        }
        emit(it)
    }
}
