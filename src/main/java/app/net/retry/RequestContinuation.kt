/*
 * Runs a JWT-authenticated call inside nested retries and turns anything thrown into a
 * Result.Failure, keeping a retrofit error's status code and error body.
 */
package app.net.retry

import app.config2.AppConfig
import app.config2.retryOnUnauthorized
import app.config2.retryWithBackoff

suspend fun <T> request(block: suspend (String) -> T): Result<T> {
    return try {
        retryOnUnauthorized {
            // Every attempt after the first refreshes the token before retrying.
            if (it > 1) {
                AppConfig.reporter.refresh()
            }

            retryWithBackoff(5, 100L, 1000L, 2.0) {
                // Fetched per attempt, so each retry hands block the current JWT, including one
                // just refreshed.
                val token = AppConfig.reporter.getJwt()
                Result.Success<T>(block(token))
            }
        }
    } catch (t: Throwable) {
        if (t is retrofit2.HttpException) {
            Result.Failure(HttpException(t.code(), t.response()?.errorBody()?.string())) as Result<T>
        } else {
            Result.Failure(t) as Result<T>
        }
    }
}
