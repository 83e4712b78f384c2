/*
 * Counts running start-up work: createFlow and executeSuspend raise a shared counter, retry their
 * work with backoff while reporting retries through onIOException, and release the counter when
 * done; reaching zero calls onFinished.
 */
package app.editor

import app.config2.retryWithBackoff
import app.ext.retryWithBackoffFlow
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

internal class StartUpManager(
	private val onIOException: () -> Unit,
	private val onFinished: () -> Unit
) : StartUpComponent {

	// number of start-up tasks still running
	private val pendingCount = AtomicInteger()

	override fun <T : Any> createFlow(flow: () -> Flow<T>): Flow<T> {
		return flowOf(Unit)
			.onEach { pendingCount.incrementAndGet() }
			.flatMapLatest { retryWithBackoffFlow(flow(), initialDelay = 1000L, maxDelay = 5000L) { onIOException() } }
			.onEach { release() }
			.catch { release() }
	}

	override suspend fun <R : Any> executeSuspend(block: suspend () -> R): R {
		pendingCount.incrementAndGet()
		try {
			return retryWithBackoff(Int.MAX_VALUE, initialDelay = 1000L, maxDelay = 5000L, factor = 2.0) {
				// `it` is the attempt number; every retry reports an I/O problem
				if (it > 1) onIOException()
				block()
			}
		} finally {
			// This sits in finally so the count drops even if block throws or is cancelled.
			release()
		}
	}

	private fun release() {
		// For example, two tasks start and the count is 2; the first finishing leaves 1, and the
		// second brings it to 0, which triggers onFinished.
		if (pendingCount.decrementAndGet() == 0) {
			onFinished()
		}
	}
}
