@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.util.UiState
import app.util.retryIoCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * Collects flow again after a network failure, waiting initialDelay * factor^attempt (at most
 * maxDelay) first; after maxAttempts retries, or on any other failure, the error goes on.
 */
fun <T> retryWithBackoffFlow(
    flow: Flow<T>,
    maxAttempts: Int = Int.MAX_VALUE,
    initialDelay: Long = 100L,
    maxDelay: Long = 1000L,
    factor: Double = 2.0,
    onAttempt: (Long) -> Unit = {}
): Flow<T> = flow.retryWhen { cause, attempt ->
    cause.retryIoCoroutine(attempt, maxAttempts, onAttempt, initialDelay, factor, maxDelay)
}

@Suppress("UNCHECKED_CAST")
fun <T> retryWithBackoff(
    flow: Flow<UiState<out T>>,
    maxAttempts: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    onAttempt: (Long) -> Unit
): Flow<UiState<T>> =
    retryWithBackoffFlow(flow as Flow<UiState<T>>, maxAttempts, initialDelay, maxDelay, factor, onAttempt)

/**
 * Each set bit of defaults puts back one default: 1 maxAttempts, 2 initialDelay, 4 maxDelay,
 * 8 factor, 16 onAttempt.
 */
@JvmName("retryWithBackoff\$default")
fun <T> retryWithBackoffWithDefaults(
    flow: Flow<UiState<out T>>,
    maxAttempts: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    onAttempt: ((Long) -> Unit)?,
    defaults: Int
): Flow<UiState<T>> = retryWithBackoff(
    flow,
    if (defaults and 1 != 0) Int.MAX_VALUE else maxAttempts,
    if (defaults and 2 != 0) 100L else initialDelay,
    if (defaults and 4 != 0) 1000L else maxDelay,
    if (defaults and 8 != 0) 2.0 else factor,
    if (defaults and 16 != 0 || onAttempt == null) ({}) else onAttempt
)
