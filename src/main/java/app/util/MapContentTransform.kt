package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MapContentTransform<T, R>(
    private val source: Flow<LCE<T>>,
    private val transform: suspend (value: T) -> R,
) {

    suspend fun FlowCollector<LCE<R>>.invoke() = source.collect { state ->
        when (state) {
            is LCE.Content -> {
                emit(LCE.Content(transform(state.value)))
            }
            else -> {
                // Only Content is transformed; every other state passes through unchanged, retyped
                // to LCE<R> by an unchecked cast.
                @Suppress("UNCHECKED_CAST")
                emit(state as LCE<R>)
            }
        }
    }

}
