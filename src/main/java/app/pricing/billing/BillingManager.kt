/*
 * Connects the application's store billing client to the server's subscription API and reports
 * each outcome as a BillingResult Success or Failure. Purchases are queried and acknowledged
 * through the store client, and purchaseUpdates relays that client's connection channel. Plans
 * load in two steps: the server's plan list supplies product ids, which are then looked up in the
 * store. Restore and validate post a purchase's product id and token with the session id, and
 * return that same purchase on success. Server results other than success or API error throw.
 */
package app.pricing.billing

import app.api.request.BodyStreamReader
import app.billing.Billing
import app.billing.QueryPurchasesCoroutine
import app.editor2.SubscriptionList
import app.ext.combinePlans
import app.ext.invokeSuspendLambda
import app.favorites.GetPlans
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.android.billingclient.api.Purchase
import com.renbetix.server.api.data.Plan
import com.renbetix.server.api.data.PlansBody
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class BillingManager(
    val app: PromoApplication
) {

    /**
     * Both type parameters are covariant and each case fixes the other one to Nothing, so
     * Success(x) fits any error type and Failure(e) fits any value type.
     */
    sealed class BillingResult<out T, out C> {
        class Success<T>(val value: T) : BillingResult<T, Nothing>()
        class Failure<C>(val error: C) : BillingResult<Nothing, C>()
    }

    /**
     * Keeps server API errors apart from store failure reasons, so fetchSubscriptions can return
     * either one under a single type.
     */
    sealed class BillingError {
        class ResponseError(val response: ApiResult.ApiError) : BillingError()
        class ReasonError(val reason: Billing.FailureReason) : BillingError()
    }

    suspend fun getPurchases(): BillingResult<List<Purchase>, Billing.FailureReason> {
        val result = app.storyStore.useClient<List<Purchase>?>(
            operation = QueryPurchasesCoroutine(null)
        )
        return when (result) {
            is Billing.Result.Success -> {
                // Keep only completed purchases that are acknowledged or auto-renewing
                val purchases = result.value?.filter {
                    val purchaseState = it.purchaseState
                    purchaseState == Purchase.PurchaseState.PURCHASED
                }?.filter {
                    it.isAcknowledged || it.isAutoRenewing
                }.orEmpty()
                // A null store list becomes an empty success, so success always carries a list. A
                // pending purchase is dropped, and so is a purchased one that is neither
                // acknowledged nor auto-renewing.
                BillingResult.Success(purchases)
            }
            is Billing.Result.Failure -> {
                BillingResult.Failure(result.reason)
            }
        }
    }

    /**
     * Each purchase flow's outcome, as the store reports it.
     */
    fun purchaseUpdates(): Flow<Billing.Result<List<Purchase>>> = flow { observePurchasesLambda(this@BillingManager) }

    /**
     * A purchase the store has not acknowledged yet is acknowledged, or the store refunds it.
     */
    suspend fun acknowledge(purchase: Purchase) {
        // An already acknowledged purchase makes no store call, so only the token of an
        // unacknowledged purchase reaches the store.
        if (!purchase.isAcknowledged) {
            app.storyStore.acknowledge(purchase.purchaseToken)
        }
    }

    /**
     * Looks up store details for the given ids and combines them with the server plans, which may
     * be null. A store failure is wrapped as ReasonError.
     */
    suspend fun fetchSubscriptionDetails(
        subscriptionIds: List<String>,
        serverSubscriptions: List<Plan>?
    ): BillingResult<SubscriptionList, BillingError.ReasonError> {
        val result = app.storyStore.getSkuDetails(subscriptionIds)
        return when (result) {
            is Billing.Result.Success -> {
                val androidSubscriptions = result.value
                val combinedPlans = combinePlans(androidSubscriptions, serverSubscriptions)
                BillingResult.Success(combinedPlans)
            }
            is Billing.Result.Failure -> {
                BillingResult.Failure(BillingError.ReasonError(result.reason))
            }
        }
    }

    suspend fun fetchSubscriptions(pro: Boolean): BillingResult<SubscriptionList, BillingError> {
        val router = app.pageRouter
        val result = router.subscriptionApi.call<PlansBody> { invokeSuspendLambda(GetPlans(router, pro, null), this) }
        return when (result) {
            is ApiResult.Success -> {
                // Plans with ids a and b lead to a store lookup of a and b, and the full plans go
                // along for combining.
                val subscriptionIds = result.body.plans.map { it.id }
                // A store failure comes back here as ReasonError, which fits because this method's
                // error type is the wider BillingError.
                fetchSubscriptionDetails(subscriptionIds, result.body.plans)
            }
            is ApiResult.ApiError -> {
                BillingResult.Failure(BillingError.ResponseError(result))
            }
            else -> error("Unknown result $result")
        }
    }

    /**
     * Asks the server to restore a subscription from the purchase. The purchase itself is the
     * success value, and an API error becomes ResponseError.
     */
    suspend fun restore(purchase: Purchase): BillingResult<Purchase, BillingError.ResponseError> {
        val result = app.pageRouter.subscriptionApi.call {
            val subscriptionId = purchase.sku
            val purchaseToken = purchase.purchaseToken
            post(baseUrl + "subscription-restoration-android").run {
                writeForm(
                    "EZMOBILE" to sessionId,
                    "subscriptionId" to subscriptionId,
                    "token" to purchaseToken
                )
                readResponse(BodyStreamReader(this, options), HttpErrorThrower<ApiResult<Unit>>(connection)) as ApiResult<Unit>
            }
        }
        return when (result) {
            is ApiResult.Success -> {
                BillingResult.Success(purchase)
            }
            is ApiResult.ApiError -> {
                BillingResult.Failure(BillingError.ResponseError(result))
            }
            else -> error("Unknown result $result")
        }
    }

    /**
     * Builds the same request as restore but posts to the validation endpoint, and passes 1 to
     * call, which restore does not.
     */
    suspend fun validate(purchase: Purchase): BillingResult<Purchase, BillingError.ResponseError> {
        val result = app.pageRouter.subscriptionApi.call(1) {
            val subscriptionId = purchase.sku
            val purchaseToken = purchase.purchaseToken
            post(baseUrl + "subscription-validation-android").run {
                writeForm(
                    "EZMOBILE" to sessionId,
                    "subscriptionId" to subscriptionId,
                    "token" to purchaseToken
                )
                readResponse(BodyStreamReader(this, options), HttpErrorThrower<ApiResult<Unit>>(connection)) as ApiResult<Unit>
            }
        }
        return when (result) {
            is ApiResult.Success -> {
                BillingResult.Success(purchase)
            }
            is ApiResult.ApiError -> {
                BillingResult.Failure(BillingError.ResponseError(result))
            }
            else -> error("Unknown result $result")
        }
    }
}
