package app.api

import app.api.client.ServerApiContext2
import app.net.response.ApiResult

/**
 * Runs a call object (such as a suspend lambda written in Java) with the default retries.
 */
suspend fun <T, R> ServerApiContext2<T>.call(block: suspend T.() -> ApiResult<R>): ApiResult<R> = call(5, block)
