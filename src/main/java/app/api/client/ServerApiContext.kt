/*
 * Runs API calls through retryRequest and recovers when the server reports a logged-out session.
 * Each pass asks getApi for the API object afresh, so whatever onUserNotLoggedIn changes is used
 * when the loop repeats the call.
 */
package app.api.client

import app.config2.retryRequest
import app.net.response.ApiResult

class ServerApiContext<T>(
    private val getApi: suspend () -> T,
    private val onUserNotLoggedIn: suspend () -> Unit,
) {

    /**
     * Only a Success, or an ApiError whose message is not one of the three logged-out texts, ends
     * the loop; a logged-out error keeps repeating it.
     */
    suspend fun <R> call(retries: Int = 5, block: suspend (api: T)-> ApiResult<R>): ApiResult<R> {
        while(true) {
            val result = retryRequest(retries) { block(getApi()) }
            when (result) {
                is ApiResult.Success -> return result
                is ApiResult.ApiError -> {
                    // A logged-out session triggers the re-login callback, then the call is repeated
                    when (result.message) {
                        "You must be logged in to perform this action",
                        "user not logged in",
                        "User not logged in" -> onUserNotLoggedIn()

                        else -> return result
                    }
                }
            }
        }
    }
}
