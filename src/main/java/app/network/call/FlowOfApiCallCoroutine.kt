/*
 * Turns one API call into UiState values on a flow. flowOfApiCall casts Kotlin suspend lambdas to
 * the continuation-taking function types that ApiRequest.request expects. FlowOfApiCallCoroutine
 * is a suspend function of a collector that hands its call, factory and mappers to collectApiCall.
 * collectApiCall builds the call's arguments, runs the call, and emits Content on success or a
 * mapped MessageError on an API error.
 */
package app.network.call

import app.net.response.ApiResult
import app.network.call.error.ErrorMapper
import app.util.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The body of ApiRequest's flow: runs one call and emits its result as a UiState. */
class FlowOfApiCallCoroutine<T, R>(
    private val request: ApiRequest,
    private val call: suspend (T) -> ApiResult<out R>,
    private val api: suspend () -> T,
    private val errorMappers: List<ErrorMapper>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (FlowCollector<UiState<R>>) -> Unit {
    /**
     * The completion parameter is ignored; all the work happens in collectApiCall.
     */
    override suspend fun invoke(collector: FlowCollector<UiState<R>>) =
        collector.collectApiCall(request, call, api, errorMappers)
}

/** ApiRequest.request for Kotlin callers: the call's suspend lambdas, with the operators and error mappers of the request. */
@Suppress("UNCHECKED_CAST")
fun <T, R> ApiRequest.flowOfApiCall(api: suspend () -> T, call: suspend (T) -> ApiResult<out R>): Flow<UiState<R>> =
    request<T, R>(api as (Continuation<in T>) -> Any?, call as (T, Continuation<in ApiResult<out R>>) -> Any?)

internal suspend inline fun <T, R> FlowCollector<UiState<T>>.collectApiCall(
    request: ApiRequest,
    call: suspend (R) -> ApiResult<*>,
    requestFactory: suspend () -> R,
    errorMappers: List<ErrorMapper>
) {
    // The factory runs first on each run, so for profileApi the session id is read again before
    // every call.
    val apiResult = call(requestFactory())
    when (apiResult) {
        is ApiResult.Success -> {
            // ApiResult<*> erases the body type, so this unchecked cast is only checked where a
            // consumer reads the content.
            @Suppress("UNCHECKED_CAST")
            emit(UiState.Content(apiResult.body) as UiState.Content<T>)
        }

        is ApiResult.ApiError -> {
            val tag = request.tag.value
            val description = apiResult.toString()
            val msg = apiResult.message
            // Mappers receive lower-cased text, so "Unauthorized" reaches them as "unauthorized".
            val msgLower = msg.lowercase()

            var uiError: UiState.MessageError? = null

            // the first mapper that recognizes the message decides the error
            for (mapper in errorMappers + request.errorMappers) {
                // The passed mappers are tried before request.errorMappers; if the first returns
                // null and the second returns an error, the second's error is used.
                val mapped = uiError ?: mapper.map(msgLower)
                uiError = mapped
                if (uiError != null) break
            }

            when {
                // When no mapper recognizes the message, the IllegalArgumentException carries the
                // result's text and ends the flow with an error instead of an emission.
                uiError != null -> @Suppress("UNCHECKED_CAST") emit(uiError as UiState<T>)
                else -> throw IllegalArgumentException("Unhandled $apiResult")
            }
        }
    }
}
