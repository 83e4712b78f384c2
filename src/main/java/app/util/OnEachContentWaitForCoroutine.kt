/*
 * Relays each source state to this collector, but for Content it first collects the flow that
 * action returns, holding back that Content and all later states until it finishes.
 */
package app.util

import app.ext.collectFully
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun <T> FlowCollector<UiState<T>>.onEachContentWaitForCoroutine(
    action: suspend (T) -> Flow<UiState<T>>,
    source: Flow<UiState<T>>
) {
    source.collect {
        when (it) {
            is UiState.Loading -> {
                emit(it)
            }
            is UiState.Content -> {
                // Waits until the flow returned by action completes, then passes the content on.
                action(it.value).collectFully()
                // Nothing from the action's flow is emitted here; only the original Content is
                // forwarded.
                emit(it)
            }
            is UiState.MessageError -> {
                emit(it)
            }
        }
    }
}
