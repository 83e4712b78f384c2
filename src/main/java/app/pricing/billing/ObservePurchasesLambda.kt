package app.pricing.billing

import app.billing.Billing
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Billing.Result<List<Purchase>>>.observePurchasesLambda(
    billingManager: BillingManager
) {
    // Forward every purchase update from the billing connection downstream
    for (result in billingManager.app.storyStore.connection.connectionChannel) {
        // Results go out in the order received, until the purchases source ends.
        emit(result)
    }
}
