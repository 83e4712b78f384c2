package app.pricing.billing

import app.billing.Billing
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Billing.Result>.observePurchasesLambda(
    billingManager: BillingManager
) {
    // Forward every purchase update from the billing connection downstream
    for (result in billingManager.app.storyManager.connection.purchases) {
        // Results go out in the order received, until the purchases source ends.
        emit(result)
    }
}
