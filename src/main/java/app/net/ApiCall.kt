package app.net

import app.api.client.ServerApiContext
import app.net.response.ApiResult

/**
 * Runs block on the context's API with the context's retry and re-login rules; the block has the
 * API as its receiver.
 */
suspend fun <T, R> apiCall(context: ServerApiContext<T>, block: suspend T.() -> ApiResult<R>): ApiResult<R> =
    context.call { api -> api.block() }
