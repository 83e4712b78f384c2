/*
 * Turns Content whose value matches predicate into a DefaultError carrying errorMessage; every
 * other state is re-emitted as is.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal fun <T> Flow<UiState<T>>.mapContentToErrorIf(
    predicate: (T) -> Boolean,
    errorMessage: String
): Flow<UiState<T>> = flow {
    collect { state ->
        val content = (state as? UiState.Content<T>)?.value
        // Content holding null skips the predicate and passes through, so Content(null) stays
        // Content.
        if (content != null && predicate(content)) {
            emit(UiState.MessageError.DefaultError(errorMessage) as UiState<T>)
        } else {
            emit(state)
        }
    }
}
