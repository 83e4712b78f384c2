package app.publish

import app.ext.classifyError
import kotlinx.coroutines.flow.FlowCollector

class TitleUpdateErrorHandler {
    // Emits an error state for the failure and always answers true.
    suspend operator fun invoke(
        collector: FlowCollector<PublishUiState>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        // attempt is ignored; the cause alone picks the error mode.
        val mode = classifyError(cause)
        collector.emit(PublishUiState.ErrorState(mode))
        return true
    }
}
