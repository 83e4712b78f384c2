/*
 * Backs a profile screen by turning user actions into observable UI state for the signed-in
 * profile, avatar, subscription info, pricing, purchase restore and sign-out. Each action arrives
 * as an item on a Channel, whose flow is read through receiveAsFlow, mapped through UiState
 * helpers and exposed as LiveData. The profile flow feeds both the profile and avatar LiveData,
 * and a successful restore sends an item on subscriptionChannel so the subscription info is
 * fetched again. Billing data comes from one BillingManager, and profile and subscription data
 * from the device info's profileApi.
 */
package app.profile.main

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.auth2.Authenticator
import app.auth2.PromoAuthenticator
import app.data.api.GetProfileCoroutine
import app.StartUpComponent
import app.editor2.SubscriptionList
import app.ext.app
import app.ext.asState
import app.ext.asEndlessLiveData
import app.ext.asLiveEvent
import app.ext.asResultFlow
import app.ext.buildFromConfig
import app.ext.createTrigger
import app.ext.fire
import app.ext.flatMapLatestContent
import app.ext.flowOnContext
import app.ext.getContentValue
import app.ext.handleAllThrowables
import app.ext.handleNoNetworkConnectionError
import app.ext.invokeSuspendLambda
import app.ext.mapContentToErrorIf
import app.ext.mapContents
import app.ext.onEachContent
import app.ext.precedeWithLoading
import app.ext.toLce
import app.flow.SingleEventLiveData
import app.flow.shareLatest
import app.logo.util.LogoLoadState
import app.pricing.billing.BillingManager
import app.profile.events.RestorePurchaseSucceeded
import app.reporting.screen.AppReporter
import app.reporting.screen.ReportingSink
import app.reporting3.PromoReporter
import app.net.response.ApiResult
import app.network.call.flowOfApiCall
import app.util.UiState
import app.util.filterNotContent
import com.android.billingclient.api.Purchase
import com.renbetix.mobile.R
import com.renbetix.server.sync.model.auth.Profile
import com.renbetix.server.sync.model.auth.SubscriptionInfo
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

class MyProfileViewModel(
    application: Application,
    startUpComponent: StartUpComponent
) : AndroidViewModel(application), StartUpComponent by startUpComponent, ReportingSink by AppReporter(), KoinComponent {

    val sessionStore by inject<PromoReporter>()
    /**
     * Resolved from Koin only on first use, which is sign-out; the bound Authenticator must be a
     * PromoAuthenticator or the cast throws.
     */
    private val authService by lazy { getKoin().get<Authenticator<*>>() as PromoAuthenticator }
    private val profileRepository = BillingManager(app)
    private val profileFetcher = app.deviceInfo.profileApi

    //triggers
    val subscriptionChannel: Channel<UiState<Unit>> = createTrigger()
    @JvmField
    val manageSubscriptionChannel: Channel<UiState<Unit>> = createTrigger()
    @JvmField
    val pricingChannel: Channel<UiState<Unit>> = createTrigger()
    @JvmField
    val restoreChannel: Channel<UiState<Unit>> = createTrigger()
    @JvmField
    val signOutChannel: Channel<UiState<Unit>> = createTrigger()

    /**
     * Starts from a single Content(Unit), so the profile is requested once when collected rather
     * than on a trigger.
     */
    val profileFlow = flowOf<UiState<Unit>>(UiState.Content(Unit))
        .precedeWithLoading()
        .flatMapLatestContent {
            createFlow {
                profileFetcher.flowOfApiCall(profileFetcher.profileApi) { invokeSuspendLambda<ApiResult<Profile>>(GetProfileCoroutine(null), it) }
            }
        }.shareLatest()

    @JvmField
    val profileState = SingleEventLiveData<Profile>()

    @JvmField
    val manageSubscriptionLiveData: LiveData<UiState<Pair<SubscriptionInfo, String>>> =
        manageSubscriptionChannel.receiveAsFlow()
            .flatMapLatestContent {
                // Runs on Dispatchers.IO because flowOnContext comes after this step; an empty
                // subscription list becomes a general error.
                getAllSubscriptions()
            }
            .flowOnContext(Dispatchers.IO)
            .mapContentToErrorIf(app.getString(R.string.error_general)) { !it.hasSubscriptions }
            .mapContents {
                // Pairs the current subscription info with the banner of the first annual plan,
                // capitalised for the default locale, e.g. a banner of "best value" becomes "Best
                // value".
                val info = subscriptionLiveData.getContentValue()
                val banner = it.list.firstOrNull { it.isAnnual }?.banner?.capitalize(Locale.getDefault())
                info to banner
            }
            .filterNotContent { it.first == null || it.second == null }
            .mapContents { it.first!! to it.second!! }
            .handleNoNetworkConnectionError()
            .handleAllThrowables()
            .asLiveEvent()

    @JvmField
    val pricingLiveData: LiveData<UiState<SubscriptionList>> = pricingChannel.receiveAsFlow()
        .flatMapLatestContent {
            getAllSubscriptions()
        }
        .flowOnContext(Dispatchers.IO)
        .mapContentToErrorIf(app.getString(R.string.error_general)) { !it.hasSubscriptions }
        .handleNoNetworkConnectionError()
        .handleAllThrowables()
        .asLiveEvent()

    val verifyEvent = SingleEventLiveData<Unit>()
    @JvmField
    val toastMessage = SingleEventLiveData<Unit>()
    @JvmField
    val navigationEvent = SingleEventLiveData<Unit>()
    @JvmField
    val dialogEvent = SingleEventLiveData<Unit>()
    @JvmField
    val refreshEvent = SingleEventLiveData<Unit>()
    @JvmField
    val logoutEvent = SingleEventLiveData<Unit>()

    @JvmField
    val profileLiveData: LiveData<UiState<Profile>> =
        profileFlow
            .asEndlessLiveData()

    @JvmField
    val subscriptionLiveData: LiveData<UiState<SubscriptionInfo>> =
        subscriptionChannel.receiveAsFlow()
            .onStart { emit(UiState.Content(Unit)) }
            .precedeWithLoading()
            .flatMapLatestContent {
                createFlow {
                    profileFetcher.getSubscriptionInfo()
                }
            }
            .asEndlessLiveData()

    @JvmField
    val avatarLiveData: LiveData<UiState<Bitmap>> = profileFlow
        .onStart { emit(UiState.Loading.INSTANCE.asState()) }
        .mapContentToErrorIf(null) { it.avatarUrl.isNullOrBlank() }
        .flatMapLatestContent {
            Picasso.get()
                .load(it.avatarUrl!!)
                .asResultFlow()
                .map {
                    // Placeholder maps to loading and success to the bitmap; any other load state
                    // becomes a default error with no message.
                    when (it) {
                        is LogoLoadState.PlaceholderState -> UiState.Loading.INSTANCE.asState<Bitmap>()
                        is LogoLoadState.SuccessState -> UiState.Content(it.bitmap)
                        else -> UiState.MessageError.DefaultError(null).asState<Bitmap>()
                    }
                }

        }
        .asEndlessLiveData()

    @JvmField
    val purchaseRestoredLiveData: LiveData<UiState<Purchase>> =
        restoreChannel.receiveAsFlow().precedeWithLoading()
            .flatMapLatestContent {
                // Only the first purchase in the list is restored; an empty list becomes an error
                // carrying the support message.
                getPurchases()
            }.mapContentToErrorIf("Cannot restore your purchase. Please contact support.") { it.isEmpty() }
            .flatMapLatestContent {
                restore(it.first())
            }
            .flowOnContext(Dispatchers.IO)
            .onEachContent {
                // The restore event is dispatched before subscriptionChannel is fired, so the
                // report is sent even if the reload fails.
                sessionStore.dispatchBundle(RestorePurchaseSucceeded.INSTANCE.buildFromConfig())
            }
            .onEachContent { subscriptionChannel.fire() }
            .handleNoNetworkConnectionError()
            .handleAllThrowables()
            .asLiveEvent()

    @JvmField
    val restartOnboardingLiveData: LiveData<UiState<Unit>> =
        signOutChannel.receiveAsFlow()
            .flatMapLatestContent {
                authService.logout()
            }
            .handleNoNetworkConnectionError()
            .handleAllThrowables()
            .asLiveEvent()

    /**
     * Wraps the single result of fetchSubscriptions(false) in a one-item flow so it fits
     * flatMapLatestContent; a failure becomes the general error string.
     */
    private suspend fun getAllSubscriptions(): Flow<UiState<SubscriptionList>> {
        return flowOf(
            profileRepository
                .fetchSubscriptions(false)
                .toLce { UiState.MessageError.DefaultError(app.resources.getString(R.string.error_general)) }
        )
    }

    /**
     * Same shape as getAllSubscriptions, for the purchases list that the restore pipeline picks
     * its first entry from.
     */
    private suspend fun getPurchases(): Flow<UiState<List<Purchase>>> {
        return flowOf(
            profileRepository
                .getPurchases()
                .toLce { UiState.MessageError.DefaultError(app.resources.getString(R.string.error_general)) }
        )
    }

    /**
     * Unlike the other two fetches, a failure keeps the billing response's own message instead of
     * the general error string.
     */
    private suspend fun restore(purchase: Purchase): Flow<UiState<Purchase>> {
        return flowOf(
            profileRepository
                .restore(purchase)
                .toLce { UiState.MessageError.DefaultError(it.response.message) }
        )
    }
}
