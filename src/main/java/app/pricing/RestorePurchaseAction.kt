/*
 * Restores one purchase through the billing repository and returns a flow that holds its single
 * UiState, where a failure becomes a default error showing the response message.
 */
package app.pricing

import app.ext.toLce
import app.pricing.billing.BillingManager
import app.util.UiState
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RestorePurchaseAction(
    private val viewModel: PricingViewModel,
    private val purchase: Purchase
) {

    /**
     * The flow is built only after the restore finishes, so calling this suspends.
     */
    suspend operator fun invoke(value: Purchase): Flow<UiState<Purchase>> =
        restorePurchase(value)
            .toLce {
                UiState.MessageError.DefaultError(it.response.message)
            }
            .let { flowOf(it) }


    private suspend fun restorePurchase(value: Purchase) =
        viewModel.billingRepository.restore(value)

}
