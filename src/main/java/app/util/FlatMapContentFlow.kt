package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Each Content's flow is collected fully before the next upstream state; Loading and errors are
 * re-emitted.
 */
internal fun <T, R> Flow<LCE<T>>.flatMapContent(
    mapper: suspend (T) -> Flow<LCE<R>>
): Flow<LCE<R>> = flow {
    collect { state ->
        @Suppress("UNCHECKED_CAST")
        when (state) {
            is LCE.Loading -> emit(state as LCE<R>)
            is LCE.Content -> emitAll(mapper(state.value))
            is LCE.MessageError -> emit(state as LCE<R>)
        }
    }
}
