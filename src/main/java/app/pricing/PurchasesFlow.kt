/*
 * Turns a stream of billing results into UI states for one purchase, and emits exactly one state
 * for each upstream result. Collecting wraps the downstream collector in PurchasesCollector, which
 * picks the state from the result and its failure reason. Every outcome except NotConnected first
 * dispatches a finished, failed or cancelled event bundle through the view model's event sink.
 * NotConnected only yields the unavailable message.
 */
package app.pricing

import app.billing.Billing
import app.ext.app
import app.ext.asState
import app.ext.buildFromConfig
import app.ext.reportException
import app.pricing.billing.ErrorCodeException
import app.billing.events.CancelledFlowEvent
import app.billing.events.FailedFlowEvent
import app.billing.events.FinishedFlowEvent
import app.util.UiState
import com.android.billingclient.api.Purchase
import com.renbetix.mobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchasesFlow(
    private val upstream: Flow<Billing.Result<List<Purchase>>>,
    private val viewModel: PricingViewModel
) : Flow<UiState<Purchase>> {

    /**
     * Nothing runs until collected, and each collection collects upstream again with a fresh
     * PurchasesCollector.
     */
    override suspend fun collect(collector: FlowCollector<UiState<Purchase>>) {
        upstream.collect(PurchasesCollector(collector))
    }

    inner class PurchasesCollector(
        private val collector: FlowCollector<UiState<Purchase>>
    ) : FlowCollector<Billing.Result<List<Purchase>>> {

        override suspend fun emit(value: Billing.Result<List<Purchase>>) {
            collector.emit(
                when (value) {
                    is Billing.Result.Success ->
                        value.value.firstOrNull().let { purchase ->
                            if (purchase != null) {
                                // Only the first purchase of a successful result counts, and the
                                // finished event names the subscription matched by that purchase's
                                // sku rather than the view model's current one.
                                viewModel.eventSink.dispatchBundle(
                                    FinishedFlowEvent(viewModel.findSubscription(purchase.sku)).buildFromConfig()
                                )

                                UiState.Content(purchase)
                            } else {
                                // A success with an empty list counts as a failed purchase, with a
                                // null error code because billing gave none.
                                viewModel.eventSink.dispatchBundle(
                                    FailedFlowEvent(
                                        viewModel.subscription, null
                                    ).buildFromConfig()
                                )

                                UiState.MessageError.DefaultError(viewModel.app.getString(R.string.pricing_error_purchase_failed)).asState()
                            }
                        }

                    is Billing.Result.Failure ->
                        when (val reason = value.reason) {
                            is Billing.FailureReason.ResponseError -> {
                                viewModel.eventSink.dispatchBundle(
                                    FailedFlowEvent(
                                        viewModel.subscription, reason.code
                                    ).buildFromConfig()
                                )

                                // Response errors are also reported as an ErrorCodeException that
                                // carries the code and debug message, and then show as the generic
                                // error.
                                ErrorCodeException(reason.code, reason.debugMessage)
                                    .reportException()

                                viewModel.generalErrorResult(viewModel.app)
                            }

                            is Billing.FailureReason.UserCancelled -> {
                                // A cancellation gets its own event and message instead of the
                                // generic error.
                                viewModel.eventSink.dispatchBundle(
                                    CancelledFlowEvent(viewModel.subscription).buildFromConfig()
                                )

                                UiState.MessageError.DefaultError(viewModel.app.getString(R.string.pricing_error_cancelled)).asState()
                            }

                            is Billing.FailureReason.NotConnected ->
                                UiState.MessageError.DefaultError(viewModel.app.getString(R.string.pricing_error_unavailable)).asState()
                        }
                }
            )
        }
    }
}
