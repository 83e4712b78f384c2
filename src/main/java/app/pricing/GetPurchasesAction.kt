/*
 * Fetches the purchases from the billing repository and emits them as one UiState, with toLce
 * turning a failure into the view model's general error result.
 */
package app.pricing

import app.ext.app
import app.ext.toLce
import app.util.UiState
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetPurchasesAction(private val viewModel: PricingViewModel) {

    /**
     * Suspends until the repository answers, then emits exactly one state into the given
     * collector.
     */
    suspend operator fun invoke(value: FlowCollector<UiState<List<Purchase>>>) {
        getPurchases()
            .toLce { viewModel.generalErrorResult<List<Purchase>>(viewModel.app) }
            .let { value.emit(it) }
    }


    /** The lookup as a flow of its one result, for the Java restore step. */
    fun asFlow(): Flow<UiState<List<Purchase>>> = flow { invoke(this) }

    private suspend fun getPurchases() =
        viewModel.billingRepository.getPurchases()

}
