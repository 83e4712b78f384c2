package app.net.retry

import app.config2.AppConfig
import app.config2.retryOnUnauthorized
import app.config2.retryWithBackoff

/**
 * Any thrown Throwable is returned as Result.Failure.
 */
suspend fun <T> request(block: suspend (String) -> T): Result<T> {
    return try {
        retryOnUnauthorized {
            // Every attempt after the first refreshes the token before retrying.
            if (it > 1) {
                AppConfig.reporter.refresh()
            }

            retryWithBackoff(maxRetries = 5, 100L, 1000L, 2.0) {
                // Read per attempt, so retries use a refreshed token.
                val token = AppConfig.reporter.getToken2()
                Result.Success(block(token))
            }
        }
    } catch (t: Throwable) {
        if (t is app.net.retry.HttpException) {
            // Keeps only status code and error body, possibly null.
            Result.Failure(HttpException(t.code(), t.response()?.errorBody()?.string()))
        } else {
            Result.Failure(t)
        }
    }
}
