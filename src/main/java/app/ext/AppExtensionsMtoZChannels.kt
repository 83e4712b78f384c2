/*
 * Coroutine builders with JVM-friendly signatures. In the defaults bitmask, each set bit means the
 * caller left that argument out, and the Kotlin default replaces whatever value was passed. The
 * file also has non-throwing sends of one-shot UiState events.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.util.UiState
import kotlin.concurrent.thread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.plus
import org.koin.core.time.measureDuration

/**
 * Each subscription opened on a BroadcastChannel receives only the elements sent after it opened.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <E> newChannel(capacity: Int): BroadcastChannel<E> = BroadcastChannel(capacity)

/**
 * Bit 1 of defaults means the parent was left out.
 */
fun newJob(parent: Job?, defaults: Int): CompletableJob = Job(if (defaults and 1 != 0) null else parent)

/**
 * With bit 1 set, the deferred has no parent, so it is not cancelled along with any job.
 */
fun <T> newCompletableJob(parent: Job?, defaults: Int): CompletableDeferred<T> =
    CompletableDeferred(if (defaults and 1 != 0) null else parent)

/**
 * MainScope combines a SupervisorJob with Dispatchers.Main.
 */
fun newMainScope(): CoroutineScope = MainScope()

/**
 * The plus replaces the Job in scope's context with job and keeps the other elements, such as the
 * dispatcher.
 */
fun scopeWith(scope: CoroutineScope, job: Job): CoroutineScope = scope + job

/**
 * Offers without throwing: a closed or failed channel gives false.
 */
fun <E> SendChannel<E>.safeOffer(element: E): Boolean = runCatching { offer(element) }.getOrDefault(false)

fun SendChannel<UiState<Unit>>.sendEvent() {
    // The Boolean from safeOffer is discarded, so an event that cannot be delivered vanishes
    // without notice.
    safeOffer(UiState.Content(Unit))
}

fun SendChannel<UiState<Unit>>.trigger() {
    sendEvent()
}

/**
 * Each set bit of defaults puts back one default of thread(): 1 start, 2 isDaemon,
 * 4 contextClassLoader, 8 name, 16 priority.
 */
@JvmName("newThread\$default")
fun newThreadWithDefaults(
    start: Boolean,
    isDaemon: Boolean,
    contextClassLoader: ClassLoader?,
    name: String?,
    priority: Int,
    block: () -> Unit,
    defaults: Int
): Thread = thread(
    start = if (defaults and 1 != 0) true else start,
    isDaemon = if (defaults and 2 != 0) false else isDaemon,
    contextClassLoader = if (defaults and 4 != 0) null else contextClassLoader,
    name = if (defaults and 8 != 0) null else name,
    priority = if (defaults and 16 != 0) -1 else priority,
    block = block
)

/**
 * The duration is in milliseconds.
 */
fun measureSeconds(block: () -> Unit): Double = measureDuration(block)
