/*
 * Turns each title update result into UI state: a Success becomes a MessageState carrying the
 * server's newTitle, and any other result is reported and becomes a general ErrorState.
 */
package app.publish

import app.editor.logo.LogoLoadMode
import app.ext.reportException
import app.net.response.ApiResult
import com.renbetix.server.api.data.NewTitleBody
import kotlinx.coroutines.flow.FlowCollector

internal class TitleResultCollector(
    private val downstream: FlowCollector<PublishUiState>,
    private val viewModel: PublishViewModel
) : FlowCollector<ApiResult<NewTitleBody>> {
    override suspend fun emit(value: ApiResult<NewTitleBody>) {
        val state = when (value) {
            is ApiResult.Success -> {
                val bodyResult = value.body
                val newTitle = bodyResult.newTitle
                PublishUiState.MessageState(newTitle)
            }
            else -> {
                // Including the result in the message shows which non-success case happened.
                reportException(RuntimeException("Error updating title: $value"))
                PublishUiState.ErrorState(LogoLoadMode.GENERAL)
            }
        }
        downstream.emit(state)
    }
}
