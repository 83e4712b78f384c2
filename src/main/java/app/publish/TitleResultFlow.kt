/*
 * Cold flow that maps title update results to PublishUiState values through TitleResultCollector,
 * one state for each result.
 */
package app.publish

import app.net.response.ApiResult
import com.renbetix.server.api.data.NewTitleBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleResultFlow(
    private val upstream: Flow<ApiResult<NewTitleBody>>,
    private val viewModel: PublishViewModel
) : Flow<PublishUiState> {
    override suspend fun collect(collector: FlowCollector<PublishUiState>) {
        upstream.collect(TitleResultCollector(collector, viewModel))
    }
}
