/*
 * Validates a purchase through the view model's billing repository and exposes the mapped result
 * as a UI state flow.
 */
package app.pricing

import app.ext.toLce
import app.util.UiState
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun PricingViewModel.validatePurchaseLambda(purchase: Purchase): Flow<UiState<Purchase>> {
    val result = billingRepository.validate(purchase)
    // An error becomes a default error that carries the server response message.
    val uiState = result.toLce(
        onError = {
            UiState.MessageError.DefaultError(it.response.message)
        }
    )
    return flowOf(uiState)
}
