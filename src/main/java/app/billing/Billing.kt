package app.billing

import android.content.Context
import app.ext.toErrorResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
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

    private val connection = BillingConnection(context)

    /**
     * Runs block only when connected; OK yields Success, USER_CANCELED yields UserCancelled, any
     * other code goes through toErrorResult, and a failed connection yields NotConnected.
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
     * Only subscription SKUs are queried; other SKU types are not requested here.
     */
    suspend fun getSkuDetails(skus: List<String>): Result<List<SkuDetails>> {
        return useClient {
            val params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(ArrayList(skus))
                .build()

            // Suspends until the listener resumes it; the connection timeout does not cover this
            // wait.
            suspendCoroutine { continuation -> querySkuDetailsAsync(params, SkuDetailsCallback(continuation)) }
        }
    }

    /**
     * skuDetails is only handed out when the response code is OK.
     */
    class SkuDetailsResponse<T>(val result: BillingResult, val skuDetails: T)

}
