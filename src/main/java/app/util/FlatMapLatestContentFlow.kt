package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A per-state step: Content is replaced by the mapper's flow; Loading and errors are re-emitted.
 */
internal inline fun <T, R> flatMapLatestContent(
  crossinline mapper: suspend (T) -> Flow<LCE<R>>
): suspend FlowCollector<LCE<R>>.(LCE<T>) -> Unit = { state ->
    @Suppress("UNCHECKED_CAST")
    when (state) {
        is LCE.Loading -> emit(state as LCE<R>)
        is LCE.Content -> emitAll(mapper(state.value))
        is LCE.MessageError -> emit(state as LCE<R>)
    }
}
