/*
 * Decides whether a failed call should be retried: it returns true after notifying onRetry and
 * waiting out the backoff delay, and false for non-network errors or once attempt exceeds
 * maxRetries.
 */
package app.util

import app.config2.isNetworkException
import app.ext.delayFor
import kotlin.math.pow

// Exponential backoff: waits initialDelay * factor^attempt, capped at maxDelay, before retrying.
internal suspend fun Throwable.retryIoCoroutine(
    attempt: Long,
    maxRetries: Int,
    onRetry: (Long) -> Unit,
    initialDelay: Long,
    factor: Double,
    maxDelay: Long
): Boolean = if (attempt <= maxRetries && isNetworkException()) {
    onRetry(attempt + 1)
    (initialDelay * factor.pow(attempt.toInt())).toLong().coerceAtMost(maxDelay).delayFor()
    true
} else {
    false
}
