/*
 * Cold flow that turns a stream of title strings into a stream of update results, one ApiResult
 * per title, by collecting upstream through TitleRequestCollector.
 */
package app.publish

import app.net.response.ApiResult
import com.renbetix.server.api.data.NewTitleBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleRequestFlow(
    private val upstream: Flow<String>,
    private val viewModel: PublishViewModel
) : Flow<ApiResult<NewTitleBody>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<NewTitleBody>>) {
        upstream.collect(TitleRequestCollector(collector, viewModel))
    }
}
