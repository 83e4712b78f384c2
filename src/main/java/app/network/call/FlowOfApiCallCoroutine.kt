package app.network.call

import app.net.response.ApiResult
import app.network.call.error.ErrorMapper
import app.util.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T, R> FlowCollector<UiState<T>>.collectApiCall(
    request: BaseLceFlowApi,
    call: suspend (R) -> ApiResult,
    requestFactory: suspend () -> R,
    errorMappers: List<ErrorMapper>
) {
    val apiResult = call(requestFactory())
    when (apiResult) {
        is ApiResult.Success -> {
            // The body is not checked against T, so a mismatch fails only where the content is
            // read.
            @Suppress("UNCHECKED_CAST")
            emit(UiState.Content(apiResult.body) as UiState.Content<T>)
        }

        is ApiResult.ApiError -> {
            val tag = request.tag
            val description = apiResult.toString()
            val msg = apiResult.message
            // Mappers only ever receive the lowercased message.
            val msgLower = msg.toLowerCase()

            var uiError: UiState.MessageError<T>? = null

            // the first mapper that recognizes the message decides the error
            for (mapper in errorMappers + request.errorMappers) {
                val mapped = uiError ?: mapper.map<T>(msgLower)
                uiError = mapped
                if (uiError != null) break
            }

            when {
                // A message that no mapper recognizes ends the flow with an exception rather than
                // an error state.
                uiError != null -> emit(uiError)
                else -> throw IllegalArgumentException("Unhandled $apiResult")
            }
        }
    }
}
