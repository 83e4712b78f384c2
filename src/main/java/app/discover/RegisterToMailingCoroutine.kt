package app.discover

import app.net.http2.BodyWriter
import app.net.http2.EmptyBodyReader
import app.net.http2.ResponseMessageReader
import app.net.response.ApiResult
import app.util.UiState
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

/** Public id of the mailing list that addresses are subscribed to. */
private const val MAILING_LIST_ID = "YOUR_MAILING_LIST_ID"

/**
 * Posts [email] to the mailing list and emits [UiState.Success] with the response,
 * or a failure state with the default message when the request fails.
 */
internal fun registerToMailingCoroutine(
    viewModel: DiscoverWebViewModel,
    email: String
): suspend FlowCollector<UiState<*>>.() -> Unit = {
    val api = viewModel.cache
    val url = api.endpoint + "?publicIdString=" + MAILING_LIST_ID
    val request = api.openRequest("POST", url, true)
    val body = "email=" + URLEncoder.encode(email, Charsets.UTF_8.name())
    val connection = request.connection
    try {
        // URL-encoding leaves only ASCII characters, so the string length equals the byte count
        // sent. Fixed-length mode must be set before the connection is opened.
        connection.setFixedLengthStreamingMode(body.length)
        request.logger.writeStream(connection, BodyWriter(connection, request, body))
    } catch (e: Throwable) {
        // The connection is useless once writing the body failed
        connection.disconnect()
        // Rethrowing stops the request from executing on the disconnected connection and passes
        // the error to the caller.
        throw e
    }
    when (val result = request.readResponse<ApiResult<*>>(EmptyBodyReader.INSTANCE as (java.io.InputStream) -> ApiResult<*>, ResponseMessageReader(request.connection) as (Int, java.io.InputStream) -> ApiResult<*>)) {
        is ApiResult.Success<*> -> emit(UiState.Content(result.body))
        else -> emit(UiState.MessageError.DefaultError(null))
    }
}
