package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Content whose non-null value matches predicate becomes DefaultError; everything else passes
 * unchanged.
 */
internal fun <T> Flow<LCE<T>>.mapContentToErrorIf(
    predicate: (T) -> Boolean,
    errorMessage: String
): Flow<LCE<T>> = flow {
    collect { state ->
        val content = (state as? LCE.Content<T>)?.value
        if (content != null && predicate(content)) {
            emit(LCE.MessageError.DefaultError(errorMessage))
        } else {
            emit(state)
        }
    }
}
