/*
 * Turns user triggers and billing updates into UI states for the pricing screen. A restore request
 * loads the owned purchases and validates the first one. A start-billing request checks whether
 * the profile already has a plan, and either stays idle or builds billing-flow parameters for the
 * selected plan. Purchase updates from the billing manager are validated and reported. Each
 * pipeline starts with a loading state and runs on the IO dispatcher. The selected plan lives in
 * subscriptionStore and selectedSubscription, and billing needs it set before a request arrives.
 */
package app.pricing

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.editor2.Subscription
import app.ext.app
import app.ext.asState
import app.ext.asLiveData
import app.ext.asLiveEvent
import app.ext.concatFlows
import app.ext.contentFlowOf
import app.ext.createTrigger
import app.ext.flatMapLatestContent
import app.ext.handleAllThrowables
import app.ext.handleNoNetworkConnectionError
import app.ext.mapContent
import app.ext.mapContentToErrorIf
import app.ext.onEachContent
import app.ext.onEachError
import app.ext.precedeWithLoading
import app.ext.StateSource.SavedStateSource
import app.ext.buildFromConfig
import app.flow.SingleEventLiveData
import app.pricing.billing.BillingManager
import app.billing.events.PlanSelectedEvent
import app.billing.events.PricingSubscriptionEvent
import app.billing.events.PurchaseAppsFlyerEvent
import app.billing.events.StartedFlowEvent
import app.util.UiState
import app.util.filterNotContent
import app.util.flatMapLatestError
import app.reporting3.PromoReporter
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.renbetix.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Logic of the pricing screen: restoring purchases, starting the billing flow and validating purchases.
 */
class PricingViewModel(application: Application, state: SavedStateHandle) : AndroidViewModel(application), KoinComponent {

    /**
     * Wraps the saved state handle and holds the plan list, the selected id and the purchased id
     * that the pipelines below read and clear.
     */
    val subscriptionStore = PricingInput(SavedStateSource(state))

    val eventSink: PromoReporter by inject()

    internal val billingRepository = BillingManager(app())
    private val billingClient = app().deviceInfo.profileApi

    val restoreRequests: Channel<UiState<Unit>> = createTrigger()
    val startBillingRequests: Channel<UiState<Unit>> = createTrigger()

    /**
     * Each restore trigger emits loading, then fetches purchases. An empty list becomes the
     * restore-failed message, and otherwise only the first purchase is validated, so with two
     * owned purchases the second is ignored.
     */
    private val restoreResults: Flow<UiState<Purchase>> = restoreRequests.receiveAsFlow().precedeWithLoading()
            .flatMapLatestContent { purchasesFlow() }
            .mapContentToErrorIf(app().getString(R.string.pricing_error_restore_failed)) { it.isEmpty() }
            .flatMapLatestContent { purchases -> validatePurchase(purchases.first()) }
            .handleNoNetworkConnectionError()
            .handleAllThrowables()
            .flowOn(Dispatchers.IO)

    /**
     * A true hasPlan maps to Idle and reports nothing. A false one reports StartedFlowEvent and
     * builds a NewPurchase for the selected plan.
     */
    private val billingFlowResults: Flow<UiState<PricingAction>> = startBillingRequests.receiveAsFlow().precedeWithLoading()
            .flatMapLatestContent {
                billingClient.getSubscriptionInfo()
                        .flatMapLatestContent { status -> contentFlowOf(status.hasPlan) }
            }
            .onEachContent { subscribed ->
                if (!subscribed) {
                    // Reading subscription here throws if no plan is selected.
                    eventSink.dispatchBundle(StartedFlowEvent(subscription).buildFromConfig())
                }
            }
            .mapContent { subscribed ->
                // Already subscribed users skip the billing flow
                if (subscribed) PricingAction.Idle.IDLE else toBillingFlowBundle(subscription)
            }
            .handleAllThrowables()
            .flowOn(Dispatchers.IO)

    /**
     * Every purchase update is validated, and only a successful validation dispatches the
     * AppsFlyer event for the plan whose id equals the purchase sku.
     */
    private val validationResults: Flow<UiState<Purchase>> = PurchasesFlow(billingRepository.purchaseUpdates(), this)
            .precedeWithLoading()
            .flatMapLatestContent { purchase -> validatePurchase(purchase) }
            .onEachContent { purchase ->
                eventSink.dispatchBundle(PurchaseAppsFlyerEvent(findSubscription(purchase.sku)).buildFromConfig())
            }
            .handleNoNetworkConnectionError()
            .handleAllThrowables()
            .flowOn(Dispatchers.IO)

    /**
     * Starts as the plan whose id matches the saved selectedId, or null when none matches.
     */
    val selectedSubscription = SingleEventLiveData<Subscription?>().apply {
        value = subscriptionStore.subscriptions.find { subscription -> subscription.id == subscriptionStore.selectedId }
    }

    /**
     * Restore results and purchase-update validation share one LiveData, so the screen shows a
     * single purchase state.
     */
    val restoreState: LiveData<UiState<Purchase>> = concatFlows(validationResults, restoreResults).asLiveData()
    /**
     * Exposed as an event so a billing action is delivered once rather than replayed to new
     * observers.
     */
    val billingFlowState: LiveData<UiState<PricingAction>> = billingFlowResults.asLiveEvent()

    /**
     * Reports the first owned purchase's sku once at startup. This is skipped when nothing is
     * owned or fewer than two plans are configured.
     */
    init {
        purchasesFlow()
                .filterNotContent { purchases -> purchases.isEmpty() || subscriptionStore.subscriptions.size < 2 }
                .onEachContent { purchases -> eventSink.dispatchBundle(PricingSubscriptionEvent(purchases.first().sku).buildFromConfig()) }
                .launchIn(viewModelScope)
    }

    /**
     * Stores the id in saved state before updating the LiveData, so toBillingFlowBundle and a
     * recreated model see the same choice.
     */
    fun onSubscriptionSelected(subscription: Subscription) {
        subscriptionStore.selectedId = subscription.id
        selectedSubscription.value = subscription
        eventSink.dispatchBundle(PlanSelectedEvent(subscription).buildFromConfig())
    }

    /**
     * Throws IllegalStateException when nothing is selected.
     */
    internal val subscription: Subscription
        get() = selectedSubscription.value ?: error("Subscription is not selected")

    /**
     * Any result other than Success becomes the general error message, discarding the failure
     * details.
     */
    private fun purchasesFlow(): Flow<UiState<List<Purchase>>> = flow {
        val result = billingRepository.getPurchases()
        emit(if (result is BillingManager.BillingResult.Success) UiState.Content(result.value) else generalErrorResult(app()))
    }

    internal fun findSubscription(sku: String): Subscription {
        // Throws NoSuchElementException when no configured plan has an id equal to the sku.
        return subscriptionStore.subscriptions.first { subscription -> subscription.id == sku }
    }

    private fun validatePurchase(purchase: Purchase): Flow<UiState<Purchase>> {
        // Looked up before validation so that a failure can re-select the plan the user actually
        // bought.
        val purchasedSubscription = findSubscription(purchase.sku)
        return contentFlowOf(purchase)
                .onEachContent { billingRepository.acknowledge(purchase) }
                .flatMapLatestContent {
                    validatePurchaseLambda(purchase)
                }
                .onEachContent { subscriptionStore.clear() }
                .onEachError { selectedSubscription.value = purchasedSubscription }
                .transformLatest(flatMapLatestError<Purchase, Purchase> { flowOf(generalErrorResult(app())) })
    }

    /**
     * Without an errorRes argument, shows R.string.error_general.
     */
    fun <T> generalErrorResult(context: Context, @StringRes errorRes: Int = R.string.error_general): UiState<T> {
        return UiState.MessageError.DefaultError(context.getString(errorRes)).asState()
    }

    private suspend fun toBillingFlowBundle(subscription: Subscription): PricingAction.NewPurchase {
        val billing = app().storyStore
        val skuDetailsJson = subscription.skuDetailsJson
        val oldSku = subscriptionStore.purchasedId
        // Token of the currently owned subscription, needed to upgrade or downgrade it
        val oldPurchaseToken = (billingRepository.getPurchases() as? BillingManager.BillingResult.Success<List<Purchase>>)
                ?.value
                ?.find { purchase -> purchase.sku == subscriptionStore.purchasedId }
                ?.purchaseToken
        val params = BillingFlowParams.newBuilder()
                .setSkuDetails(SkuDetails(skuDetailsJson))
                .apply {
                    // The old sku is set only when both the stored purchased id and its token are
                    // known; otherwise the flow is a fresh purchase.
                    if (oldSku != null && oldPurchaseToken != null) {
                        setOldSku(oldSku, oldPurchaseToken)
                    }
                }
                .build()
        return PricingAction.NewPurchase(billing, params)
    }
}
