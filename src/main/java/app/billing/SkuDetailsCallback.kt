/*
 * Bridges the client's SKU-detail callback to a suspended coroutine. It resumes the coroutine once
 * per callback with the result code and a list that is empty rather than null when the store sends
 * none.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SkuDetailsCallback(
    private val continuation: Continuation<Billing.SkuDetailsResponse<List<SkuDetails>>>
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: List<SkuDetails>?) {
        continuation.resume(Billing.SkuDetailsResponse(result, skuDetailsList ?: emptyList()))
    }
}
