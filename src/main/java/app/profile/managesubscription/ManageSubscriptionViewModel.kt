/*
 * Loads subscription plans for two dialogs and publishes each result as UiState LiveData. Sending
 * on switchRequests fetches annual plans and wraps them with the mobile plan id from
 * subscriptionInfo. Sending on billingTermsRequests fetches all plans and checks that both monthly
 * and annual ones are present. Both pipelines fetch on Dispatchers.IO and turn billing, network
 * and other failures into error states. Reporting calls are delegated to an AppReporter instance.
 */
package app.profile.managesubscription

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.editor2.SubscriptionList
import app.ext.app
import app.ext.asLiveData
import app.ext.createTrigger
import app.ext.flatMapLatestContent
import app.ext.flowOnContext
import app.ext.handleAllThrowables
import app.ext.handleNoNetworkConnectionError
import app.ext.mapContentToErrorIf
import app.ext.mapContents
import app.ext.precedeWithLoading
import app.ext.toLce
import app.flow.SingleEventLiveData
import app.pricing.billing.BillingManager
import app.reporting.screen.AppReporter
import app.reporting.screen.ReportingSink
import app.util.UiState
import com.renbetix.mobile.R
import com.renbetix.server.sync.model.auth.SubscriptionInfo
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Dispatchers

class ManageSubscriptionViewModel(
        application: Application,
        subscriptionInfo: SubscriptionInfo
) : AndroidViewModel(application), ReportingSink by AppReporter() {

    private val subscriptionRepository = BillingManager(app())

    /**
     * flowOf emits the single fetched result and then completes, and any BillingError becomes the
     * general error message through toErrorState.
     */
    private suspend fun getAllSubscriptions() =
            flowOf(subscriptionRepository.fetchSubscriptions(false).toLce(::toErrorState))

    private suspend fun getAnnualSubscriptions() =
            flowOf(subscriptionRepository.fetchSubscriptions(true).toLce(::toErrorState))

    val switchRequests = createTrigger()
    val billingTermsRequests = createTrigger()
    val switchToAnnualResult: LiveData<UiState<SubscriptionList>> = switchRequests
        .receiveAsFlow()
        .precedeWithLoading()
        .flatMapLatestContent { getAnnualSubscriptions() }
        .flowOnContext(Dispatchers.IO)
        .mapContentToErrorIf("Subscription list is empty", EmptyListPredicate)
        .mapContents { SubscriptionList(it.list, it.selected, subscriptionInfo.mobilePlanId) }
        .handleNoNetworkConnectionError()
        .handleAllThrowables()
        .asLiveData()

    val billingTermsResult: LiveData<UiState<SubscriptionList>> = billingTermsRequests
        .receiveAsFlow()
        .precedeWithLoading()
        .flatMapLatestContent { getAllSubscriptions() }
        .flowOnContext(Dispatchers.IO)
        .mapContentToErrorIf("Subscription list does not contain monthly plan") { it.list.all { plan -> plan.isAnnual } }
        .mapContentToErrorIf("Subscription list does not contain annual plan") { it.list.none { plan -> plan.isAnnual } }
        .handleNoNetworkConnectionError()
        .handleAllThrowables()
        .asLiveData()

    val switchSuccessEvents = SingleEventLiveData<Unit>()
    val billingTermsEvents = SingleEventLiveData<Unit>()
    val errorEvents = SingleEventLiveData<Unit>()
    val loadingEvents = SingleEventLiveData<Unit>()

    /** Taps on the billing-terms dialog's terms of service (positive) and privacy policy (negative). */
    val positiveClicks = SingleEventLiveData<Unit>()
    val negativeClicks = SingleEventLiveData<Unit>()

    /**
     * The error argument is ignored, so every billing error shows the same general message.
     */
    private fun toErrorState(it: BillingManager.BillingError): UiState.MessageError.DefaultError =
            UiState.MessageError.DefaultError(app().resources.getString(R.string.error_general))

    private object EmptyListPredicate : Function1<SubscriptionList, Boolean> {
        override fun invoke(p1: SubscriptionList): Boolean {
            return p1.list.isEmpty()
        }
    }
}
