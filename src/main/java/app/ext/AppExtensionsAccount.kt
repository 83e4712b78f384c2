@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.ext

import app.billing.Billing
import app.reporting.v1.tracking.EventTracker
import app.tracking.EventList
import app.util.UiState
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a compiled suspend lambda (a SuspendLambda written in Java) on receiver.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> invokeSuspendLambda(lambda: Function2<Any?, Any?, Any?>, receiver: Any?): R =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> lambda.invoke(receiver, continuation) } as R

/**
 * An error state where a state of some content type is expected.
 */
@Suppress("UNCHECKED_CAST")
fun <T> UiState.MessageError.asState(): UiState<T> = this as UiState<T>

@Suppress("UNCHECKED_CAST")
fun <T> UiState.Loading.asState(): UiState<T> = this as UiState<T>

/**
 * For an event written in Java, whose type Kotlin sees as a plain Function1.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("buildFromEvent")
fun Function1<*, *>.buildFromConfig(): EventList = buildFromConfig(this as EventTracker.() -> Unit)

fun BillingResult.toErrorResult(): Billing.Result.Failure =
    Billing.Result.Failure(Billing.FailureReason.ResponseError(responseCode, debugMessage))

fun <T> Flow<T>.asContentFlow(): Flow<UiState<T>> = map { UiState.Content(it) }
