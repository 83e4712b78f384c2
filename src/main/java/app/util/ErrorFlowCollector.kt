package app.util

import kotlinx.coroutines.flow.FlowCollector

private class ErrorFlowCollector(
    private val predicate: (Throwable) -> Boolean,
    private val key: String
) {
    // Emits an error state for a matching throwable and reports whether it matched.
    suspend operator fun invoke(
        collector: FlowCollector<UiState<*>>,
        throwable: Throwable,
        attempt: Long
    ): Boolean {
        val matched = predicate(throwable)
        // Non-matching throwables emit nothing; the caller learns of them only from the false
        // result.
        if (matched) {
            collector.emit(UiState.MessageError.DefaultError(key))
        }
        return matched
    }
}
