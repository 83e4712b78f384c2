/*
 * Coroutine helpers for view models. UiState flows are chained with flatMapLatestContent and
 * turned into error states by the retryWhen handlers, which then collect the upstream again. They
 * reach the UI through liveData builders that stop after a timeout without observers. Click
 * triggers are channels fed through fire(), and many of the rest forward to one kotlinx.coroutines
 * call, with bits of mask swapping passed arguments for defaults.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.config2.isNetworkException
import app.flow.SingleEventLiveData
import app.util.UiState
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow as consumeChannelAsFlow
import kotlinx.coroutines.flow.debounce as debounceMillis
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

private const val NO_CONNECTION_MESSAGE = "No Internet Connection"
/**
 * Default of handleAllThrowables; bit 1 of mask in handleAllThrowablesMasked picks it too.
 */
private const val GENERAL_ERROR_MESSAGE = "Oops! Something went wrong. Please try again later."

/**
 * Content is replaced by the flow the mapper returns for its value; Loading and errors pass on
 * unchanged. A new state cancels the mapper flow of the previous one.
 */
fun <T, R> Flow<UiState<T>>.flatMapLatestContent(mapper: suspend (T) -> Flow<UiState<R>>): Flow<UiState<R>> =
    flatMapLatest { state ->
        @Suppress("UNCHECKED_CAST")
        when (state) {
            is UiState.Content -> mapper(state.value)
            else -> flowOf(state as UiState<R>)
        }
    }

/**
 * A missing connection becomes an error state carrying the no-connection text, and the upstream
 * is collected again, so a trigger channel keeps working after the failure. Other failures pass
 * through.
 */
fun <T> Flow<UiState<T>>.handleNoNetworkConnectionError(): Flow<UiState<T>> =
    retryWhen { cause, _ ->
        val handled = cause !is CancellationException && cause.isNetworkException()
        // Cancellation is never caught here, so cancelling the collector still ends the flow.
        if (handled) {
            // The error state reaches the collector before the upstream restarts, so the UI shows
            // it until fresh values come.
            emit(errorState(NO_CONNECTION_MESSAGE))
        }
        // True restarts the upstream with no limit on attempts; false rethrows the cause
        // downstream.
        handled
    }

/**
 * Every failure but cancellation becomes an error state with the given message, and the upstream
 * is collected again.
 */
fun <T> Flow<UiState<T>>.handleAllThrowables(message: String? = GENERAL_ERROR_MESSAGE): Flow<UiState<T>> =
    retryWhen { cause, _ ->
        val handled = cause !is CancellationException
        if (handled) {
            emit(errorState(message))
        }
        // Only cancellation escapes; every other failure turns into one error state and a new
        // collection.
        handled
    }

@Suppress("UNCHECKED_CAST")
private fun <T> errorState(message: String?): UiState<T> = UiState.MessageError.DefaultError(message) as UiState<T>

/**
 * Bit 1 of mask uses the general error text in place of message, even a null one.
 */
@JvmName("handleAllThrowables")
fun <T> handleAllThrowablesMasked(flow: Flow<UiState<T>>, message: String?, mask: Int): Flow<UiState<T>> =
    flow.handleAllThrowables(if (mask and 1 != 0) GENERAL_ERROR_MESSAGE else message)

fun <T> contentFlowOf(value: T): Flow<UiState<T>> = flowOf(UiState.Content(value))

fun <T> LiveData<UiState<T>>.getContentValue(): T? = (value as? UiState.Content<T>)?.value

/**
 * A channel of UiState that a click feeds through fire(); the latest unhandled click is kept.
 */
@JvmName("createChannelTrigger")
fun createTrigger(): Channel<UiState<Unit>> = Channel(Channel.CONFLATED)

/**
 * The trigger as Java callers hold it: clicks reach the collectors subscribed at the time.
 */
@JvmName("createTrigger")
fun createBroadcastTrigger(): BroadcastChannel<UiState<Unit>> = BroadcastChannel(1)

/**
 * Kotlin callers of createTrigger get the conflated Channel, while Java callers of createTrigger
 * get this BroadcastChannel with a buffer of 1.
 */
@JvmName("createChannel")
fun createRequestChannel(): BroadcastChannel<UiState<Unit>> = createBroadcastTrigger()

/**
 * offer never suspends: it returns false when the channel can't take the click now, while the
 * conflated trigger takes it by replacing a click not yet received.
 */
fun SendChannel<UiState<Unit>>.fire(): Boolean = offer(UiState.Content(Unit))

fun SingleEventLiveData<Unit>.fire() {
    value = Unit
}

fun emit(channel: SendChannel<UiState<Unit>>): Boolean = channel.fire()

/**
 * When the flow completes the block is done and not restarted; if it is cancelled after
 * timeoutInMs without active observers, the next observer starts it again.
 */
fun <T> Flow<T>.asLiveData(timeoutInMs: Long = LIVE_DATA_TIMEOUT_MS): LiveData<T> =
    liveData(timeoutInMs = timeoutInMs) {
        collect { emit(it) }
    }

/**
 * Bit 1 of mask picks the 5000 ms default over timeoutInMs.
 */
@JvmName("asLiveData")
fun <T> asLiveDataMasked(flow: Flow<T>, timeoutInMs: Long, mask: Int): LiveData<T> =
    flow.asLiveData(if (mask and 1 != 0) LIVE_DATA_TIMEOUT_MS else timeoutInMs)

@JvmName("asLiveData\$default")
fun <T> asLiveDataDefault(flow: Flow<T>, timeoutInMs: Long, mask: Int): LiveData<T> =
    asLiveDataMasked(flow, timeoutInMs, mask)

/**
 * The block never ends on its own, so after the LiveData has been inactive for longer than the
 * timeout it is cancelled, and the next observer collects the source again.
 */
fun <T> Flow<T>.asEndlessLiveData(timeoutInMs: Long = LIVE_DATA_TIMEOUT_MS): LiveData<T> =
    liveData(timeoutInMs = timeoutInMs) {
        collect { emit(it) }
        // Only cancellation ends this delay, which keeps the block from completing.
        delay(Long.MAX_VALUE)
    }

/**
 * Each value reaches one observer at most once, so a state delivered before a configuration
 * change is not delivered again.
 */
fun <T> Flow<T>.asLiveEvent(): LiveData<T> {
    // The source is observed only while this LiveData is active, so its timeout starts when this
    // one loses its last observer.
    val source = asLiveData()
    return object : SingleEventLiveData<T>() {
        // One observer instance, so removeObserver detaches exactly what onActive added.
        private val forward = androidx.lifecycle.Observer<T> { value = it }

        override fun onActive() {
            source.observeForever(forward)
        }

        override fun onInactive() {
            source.removeObserver(forward)
        }
    }
}

private const val LIVE_DATA_TIMEOUT_MS = 5000L

suspend fun Flow<*>.collectAll() = collect()

suspend fun Flow<*>.collectFully() = collect()

/**
 * Each value goes to action in order, and the returned Job cancels the collection.
 */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { collect { action(it) } }

fun <T> Flow<T>.collectInScope(scope: CoroutineScope): Job = launchIn(scope)

/**
 * merge collects every flow at once, so values interleave as each flow emits them.
 */
fun <T> concatFlows(vararg flows: Flow<T>): Flow<T> = merge(*flows)

fun <T> Flow<T>.distinct(): Flow<T> = distinctUntilChanged()

/**
 * A value passes only after timeoutMillis go by with no newer value.
 */
fun <T> Flow<T>.debounce(timeoutMillis: Int): Flow<T> = debounceMillis(timeoutMillis.toLong())

fun <T> Flow<T>.flowOnContext(context: CoroutineContext): Flow<T> = flowOn(context)

fun <T> Flow<Flow<T>>.flattenConcurrently(): Flow<T> = flattenMerge()

fun <T, R> flatMapLatest(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)

/**
 * Bit 1 of mask picks Channel.BUFFERED over capacity; bit 2, or a null policy, picks SUSPEND.
 */
fun <T> bufferFlow(flow: Flow<T>, capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int, marker: Any?): Flow<T> =
    flow.buffer(
        if (mask and 1 != 0) Channel.BUFFERED else capacity,
        if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
    )

/**
 * A flow fed by a callback: the block registers the callback and must end with awaitClose.
 */
fun <T> buildFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

/**
 * The flow can be collected once; the channel is cancelled when that collection ends.
 */
fun <T> ReceiveChannel<T>.consumeAsFlow(): Flow<T> = consumeChannelAsFlow()

/**
 * Resolves to the consumeAsFlow above, since the library one is imported only under another name.
 */
fun <T> ReceiveChannel<T>.consumeAsFlow2(): Flow<T> = consumeAsFlow()

fun <T> BroadcastChannel(capacity: Int): BroadcastChannel<T> =
    kotlinx.coroutines.channels.BroadcastChannel(capacity)

fun <T> createBroadcastChannel(capacity: Int): BroadcastChannel<T> = BroadcastChannel(capacity)

/**
 * JvmOverloads adds a no-argument form for Java; with RENDEZVOUS a send waits until a receiver
 * takes the value.
 */
@JvmOverloads
fun <T> createChannel(capacity: Int = Channel.RENDEZVOUS): Channel<T> = Channel(capacity)

/**
 * Bits 1, 2 and 4 of mask replace capacity, overflow policy and undelivered-element handler with
 * RENDEZVOUS, SUSPEND and null; a null policy also falls back to SUSPEND.
 */
fun <T> createChannel(capacity: Int, onBufferOverflow: BufferOverflow?, onUndeliveredElement: ((T) -> Unit)?, mask: Int): Channel<T> =
    Channel(
        if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
        if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        if (mask and 4 != 0) null else onUndeliveredElement
    )

@JvmName("createChannel\$default")
fun <T> createChannelDefault(capacity: Int, onBufferOverflow: BufferOverflow?, onUndeliveredElement: ((T) -> Unit)?, mask: Int): Channel<T> =
    createChannel(capacity, onBufferOverflow, onUndeliveredElement, mask)

@JvmName("Channel\$default")
fun <T> channelDefault(capacity: Int, onBufferOverflow: BufferOverflow?, onUndeliveredElement: ((T) -> Unit)?, mask: Int): Channel<T> =
    createChannel(capacity, onBufferOverflow, onUndeliveredElement, mask)

/**
 * A failure is kept for await to rethrow and also cancels the scope's job unless that is a
 * SupervisorJob.
 */
fun <T> CoroutineScope.asyncCoroutine(block: suspend CoroutineScope.() -> T): Deferred<T> = async(block = block)

/**
 * Starts the block in this scope and hands back its result as a Deferred.
 */
fun <T> CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> T): Deferred<T> = async(block = block)

/**
 * The context's elements are added to the scope's, overriding ones with the same key.
 */
fun <T> CoroutineScope.launchCoroutine(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
    async(context, block = block)

fun <T> CoroutineScope.launchCoroutine(start: CoroutineStart, block: suspend CoroutineScope.() -> T): Deferred<T> =
    async(start = start, block = block)

/**
 * Bit 1 of mask or a null context adds no context; bit 2 or a null start means DEFAULT.
 */
fun <T> launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> T,
    mask: Int,
    marker: Any?
): Deferred<T> = scope.async(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    block
)

@JvmName("launchCoroutine\$default")
fun <T> launchCoroutineDefault(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> T,
    mask: Int,
    marker: Any?
): Deferred<T> = launchCoroutine(scope, context, start, block, mask, marker)

fun CoroutineScope.launchCoroutine2(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, start, block)

fun launchCoroutine2(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
    marker: Any?
): Job = launch(scope, context, start, block, mask, marker)

/**
 * Launches in the scope; bit 1 of the mask stands for the default context, bit 2 for the default
 * start.
 */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
    marker: Any?
): Job = scope.launch(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    block
)

fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

/**
 * Cancels the children and leaves the job active; bit 1 of mask drops the cause, so a default
 * CancellationException is used.
 */
fun cancelAllChildren(job: Job, cause: CancellationException?, mask: Int, marker: Any?) =
    job.cancelChildren(if (mask and 1 != 0) null else cause)

/**
 * Cancels the job itself along with its children; bit 1 of mask drops the cause.
 */
@JvmName("cancelJob\$default")
fun cancelJobDefault(job: Job, cause: CancellationException?, mask: Int, marker: Any?) =
    job.cancel(if (mask and 1 != 0) null else cause)

/**
 * Throws CancellationException once the context's Job is no longer active; a context without a Job
 * never throws.
 */
fun CoroutineContext.checkJobActive() = ensureActive()

/**
 * The JVM name keeps it apart from the receiver form, which has the same signature.
 */
@JvmName("checkJobActiveOf")
fun checkJobActive(context: CoroutineContext) = context.checkJobActive()

/**
 * The SupervisorJob comes first, so a Job in context replaces it; otherwise a failing child leaves
 * its siblings running.
 */
fun createScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(kotlinx.coroutines.SupervisorJob() + context)

suspend fun delayFor(timeMillis: Long) = delay(timeMillis)

suspend fun delayFor(timeMillis: Int) = delay(timeMillis.toLong())

/**
 * Its own JVM name, since it would otherwise clash with delayFor(Long).
 */
@JvmName("delayForReceiver")
suspend fun Long.delayFor() = delay(this)
