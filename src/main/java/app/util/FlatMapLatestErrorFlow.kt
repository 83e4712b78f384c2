package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A per-state step: errors are replaced by transform's flow; Content is rewrapped, Loading
 * re-emitted.
 */
internal inline fun <T, R> flatMapLatestError(
  crossinline transform: suspend (LCE<T>) -> Flow<LCE<R>>
): suspend FlowCollector<LCE<R>>.(LCE<T>) -> Unit = { state ->
    @Suppress("UNCHECKED_CAST")
    when (state) {
        is LCE.Loading -> emit(state as LCE<R>)
        is LCE.Content -> emit(LCE.Content(state.value) as LCE<R>)
        is LCE.MessageError -> emitAll(transform(state))
    }
}
