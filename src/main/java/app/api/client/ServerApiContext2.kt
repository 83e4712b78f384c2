package app.api.client

import app.net.response.ApiResult

/**
 * The same retry and re-login rules as ServerApiContext, for calls written with the api as the
 * receiver of the block.
 */
class ServerApiContext2<T>(
    getApi: suspend () -> T,
    onLogout: suspend () -> Unit,
) {
    val context = ServerApiContext(getApi, onLogout)

    suspend fun <R> call(retries: Int = 5, block: suspend T.() -> ApiResult<R>): ApiResult<R> =
        context.call(retries) { api -> api.block() }
}
