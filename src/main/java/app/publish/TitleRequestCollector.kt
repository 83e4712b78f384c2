/*
 * For each title string, runs one TitleRequestAction against a VideoApiClient built from token()
 * and forwards the resulting ApiResult. Titles are handled one at a time, because emit suspends
 * until the call returns.
 */
package app.publish

import app.api.client.VideoApiClient
import app.ext.app
import app.net.response.ApiResult
import com.renbetix.server.api.data.NewTitleBody
import kotlinx.coroutines.flow.FlowCollector

internal class TitleRequestCollector(
    private val downstream: FlowCollector<ApiResult<NewTitleBody>>,
    private val viewModel: PublishViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val apiResult = app(viewModel)
            .api { VideoApiClient(token()) }
            .call {
                TitleRequestAction(value, viewModel)(this)
            }
        downstream.emit(apiResult)
    }
}
