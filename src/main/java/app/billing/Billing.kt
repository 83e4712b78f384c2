/*
 * Wraps the Play Billing client in suspend calls that return a Result holding either a payload or
 * a FailureReason. Each query goes through useClient, which first awaits BillingConnection.connect
 * and runs its block only on a connected client. It then maps the BillingResult code carried by
 * SkuDetailsResponse. Callback-based client calls become suspensions through suspendCoroutine.
 * startFlow is the exception: it returns nothing and reports a refused launch on the connection's
 * channel.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.ext.invokeSuspendLambda
import app.ext.toErrorResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class Billing(context: Context) {

    sealed class Result<out T> {
        class Success<out T>(val value: T) : Result<T>()
        class Failure(val reason: FailureReason) : Result<Nothing>()
    }

    sealed class FailureReason {
        object NotConnected : FailureReason()
        class ResponseError(val code: Int, val debugMessage: String) : FailureReason()
        object UserCancelled : FailureReason()
    }

    val connection = BillingConnection(context)

    /**
     * Maps the block's response code: OK gives Success holding the payload, USER_CANCELED gives
     * UserCancelled, and any other code goes through toErrorResult. If connect reports
     * Disconnected, the block never runs and NotConnected is returned.
     */
    private suspend fun <T> useClient(block: suspend BillingClient.() -> SkuDetailsResponse<T>): Result<T> {
        return when (val connectionState = connection.connect()) {
            is BillingConnection.ConnectState.Connected -> {
                val result = connectionState.client.block()
                when(result.result.responseCode) {
                    BillingClient.BillingResponseCode.OK -> Result.Success(result.skuDetails)
                    BillingClient.BillingResponseCode.USER_CANCELED -> Result.Failure(FailureReason.UserCancelled)
                    else -> result.result.toErrorResult()
                }
            }
            is BillingConnection.ConnectState.Disconnected -> Result.Failure(FailureReason.NotConnected)
        }
    }

    /**
     * For a compiled suspend lambda whose receiver is the connected client.
     */
    @JvmName("useCompiledClient")
    suspend fun <T> useClient(operation: Function2<Any?, Any?, Any?>): Result<T> = useClient {
        invokeSuspendLambda<SkuDetailsResponse<T>>(operation, this)
    }

    /**
     * The outcome arrives on connection.connectionChannel; a flow the store refuses to start is
     * reported there too.
     */
    fun startFlow(activity: Activity, params: BillingFlowParams) {
        val result = connection.launchBillingFlow(activity, params)
        // A null result means the client was not ready, so no flow was launched.
        if (result == null) {
            connection.connectionChannel.offer(Result.Failure(FailureReason.NotConnected))
        } else if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            // An OK launch posts nothing here; only a refused launch does.
            connection.connectionChannel.offer(result.toErrorResult())
        }
    }

    suspend fun acknowledge(purchaseToken: String): Result<Unit> = useClient {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // The acknowledge callback resumes the suspension once with Unit as payload, so useClient
        // judges success purely by the response code.
        suspendCoroutine { continuation ->
            acknowledgePurchase(params) { result -> continuation.resume(SkuDetailsResponse(result, Unit)) }
        }
    }

    suspend fun getSkuDetails(skus: List<String>): Result<List<SkuDetails>> {
        return useClient {
            // Only subscription SKUs are queried, and the list is copied into a new ArrayList for
            // the builder.
            val params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(ArrayList(skus))
                .build()

            suspendCoroutine { continuation -> querySkuDetailsAsync(params, SkuDetailsCallback(continuation)) }
        }
    }

    class SkuDetailsResponse<T>(val result: BillingResult, val skuDetails: T)

}
