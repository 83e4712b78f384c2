/*
 * Operators over flows of UiState that act only on Content values and pass Loading and
 * MessageError states through, retyped when the element type changes. There are also thin wrappers
 * around standard flow operators. The casts are unchecked because states without a value, such as
 * the single Loading INSTANCE, are shared across all type parameters.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.util.UiState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * The cast is unchecked and erased, so it never fails at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> loadingState(): UiState<T> = UiState.Loading.INSTANCE as UiState<T>

/**
 * This is only meant for states without a T value; Content is rebuilt instead.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> retyped(state: UiState<*>): UiState<R> = state as UiState<R>

/**
 * Every Content is preceded by Loading; Loading and errors from upstream pass through as they are.
 */
fun <T> Flow<UiState<T>>.precedeWithLoading(): Flow<UiState<T>> = flow {
    // Upstream [Loading, Content(a)] becomes [Loading, Loading, Content(a)]: every Content is
    // doubled up with a Loading in front of it.
    collect { state ->
        if (state is UiState.Content<*>) {
            emit(loadingState())
        }
        emit(state)
    }
}

/**
 * transform runs only on Content. Every other state is passed on as the same object.
 */
fun <T, R> Flow<UiState<T>>.mapContents(transform: suspend (T) -> R): Flow<UiState<R>> = map { state ->
    if (state is UiState.Content<*>) {
        @Suppress("UNCHECKED_CAST")
        UiState.Content(transform((state as UiState.Content<T>).value))
    } else {
        retyped(state)
    }
}

fun <T, R> Flow<UiState<T>>.mapContent(transform: suspend (T) -> R): Flow<UiState<R>> = mapContents(transform)

/**
 * Content whose non-null value matches predicate becomes DefaultError with message; everything
 * else passes unchanged.
 */
fun <T> Flow<UiState<T>>.mapContentToErrorIf(message: String?, predicate: (T) -> Boolean): Flow<UiState<T>> =
    map { state ->
        @Suppress("UNCHECKED_CAST")
        val value = (state as? UiState.Content<T>)?.value
        // A null value never matches. With predicate isEmpty, Content(emptyList()) becomes
        // DefaultError(message).
        if (value != null && predicate(value)) retyped(UiState.MessageError.DefaultError(message)) else state
    }

fun <T> Flow<UiState<T>>.onEachContent(action: suspend (T) -> Unit): Flow<UiState<T>> = onEach { state ->
    if (state is UiState.Content<*>) {
        @Suppress("UNCHECKED_CAST")
        action((state as UiState.Content<T>).value)
    }
}

/**
 * Content is passed on only after the flow that action returns for it has completed.
 */
fun <T> Flow<UiState<T>>.onEachContentWaitFor(action: suspend (T) -> Flow<*>): Flow<UiState<T>> = flow {
    // Upstream waits while action's flow is collected to completion, and an exception from that
    // flow ends this flow.
    collect { state ->
        if (state is UiState.Content<*>) {
            @Suppress("UNCHECKED_CAST")
            action((state as UiState.Content<T>).value).collect()
        }
        emit(state)
    }
}

/**
 * Only MessageError reaches action; Loading and Content pass through silently.
 */
fun <T> Flow<UiState<T>>.onEachError(action: suspend (UiState.MessageError) -> Unit): Flow<UiState<T>> =
    onEach { state ->
        if (state is UiState.MessageError) {
            action(state)
        }
    }

/**
 * A single Content is emitted, and the flow then completes.
 */
fun <T> wrapAsFlow(value: T): Flow<UiState<T>> = flowOf(UiState.Content(value))

/**
 * Both flows are collected at the same time, so their items arrive interleaved in the order they
 * are emitted.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> mergeFlows(first: Flow<T>, second: Flow<T>): Flow<T> = merge(first, second)

fun <T, R> Flow<T>.transformFlow(transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = transform(transform)

/**
 * When a new value arrives, the transform still running for the previous one is cancelled.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> Flow<T>.transformLatestFlow(transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
    transformLatest(transform)

suspend fun <T> withContextAndRun(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/**
 * Rethrows the exception a failed coroutine result carries; any other value is ignored.
 */
fun throwOnFailure(result: Any?) {
    // getOrThrow throws only when the raw value is Result's internal failure holder; a plain
    // value, null included, returns normally.
    Result.success(result).getOrThrow()
}
