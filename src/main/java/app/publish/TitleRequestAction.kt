/*
 * Sends one title update for the video in the view model's input. It posts the session id, the
 * video id and the new title as signed parameters to the update-title path under the client's base
 * URL, then parses the reply into an ApiResult of NewTitleBody.
 */
package app.publish

import app.api.client.NewTitleBodyStreamReader
import app.api.client.VideoApiClient
import app.api.client.http.RequestSigner
import app.config2.openPostConnection
import app.config2.readResponse
import app.config2.writeSignedParams
import app.net.response.ApiResult
import com.renbetix.server.api.data.NewTitleBody

internal class TitleRequestAction(
    private val newTitle: String,
    private val viewModel: PublishViewModel
) : suspend (VideoApiClient) -> ApiResult<NewTitleBody> {
    override suspend operator fun invoke(apiCtx: VideoApiClient): ApiResult<NewTitleBody> {
        val input: PublishInput = viewModel.input
        val sessionId: String = apiCtx.sessionId
        val videoId: String = input.id
        val url = apiCtx.baseUrl + "update-title"
        val connection = openPostConnection(url)
        val signer = RequestSigner(
            "EZMOBILE" to sessionId,
            "videoId" to videoId,
            "title" to newTitle
        )
        // The signed parameters must be written before readResponse, because the reply is read
        // from this same connection.
        connection.writeSignedParams(signer)
        val reader = NewTitleBodyStreamReader(apiCtx)
        return connection.readResponse(reader)
    }
}
