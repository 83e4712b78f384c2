/*
 * Chains UiState flows: each Content value is replaced by the whole flow the mapper returns, while
 * Loading and MessageError pass through recast.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun <T, R> Flow<UiState<T>>.flatMapContent(
    mapper: suspend (T) -> Flow<UiState<R>>
): Flow<UiState<R>> = flow {
    // Each inner flow is collected to completion before the next upstream state is read, so states
    // are handled strictly in order.
    collect { state ->
        @Suppress("UNCHECKED_CAST")
        when (state) {
            is UiState.Loading -> emit(state as UiState<R>)
            is UiState.Content -> emitAll(mapper(state.value))
            is UiState.MessageError -> emit(state as UiState<R>)
        }
    }
}
