@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.ext

import app.util.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a compiled suspend lambda (a SuspendLambda written in Java) on receiver.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> invokeSuspendLambda(lambda: Function2<Any?, Any?, Any?>, receiver: Any?): R =
    suspendCoroutineUninterceptedOrReturn { continuation -> lambda.invoke(receiver, continuation) as Any? } as R

fun <T> Flow<T>.asContentFlow(): Flow<UiState<T>> = map { UiState.Content(it) }
