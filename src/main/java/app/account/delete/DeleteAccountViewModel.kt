/*
 * Deletes the account on request: each value sent on deleteRequests starts a delete API call with
 * the stored password and then a logout, and the resulting UiState, including loading and error
 * states, reaches the UI through state.
 */
package app.account.delete

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.auth2.Authenticator
import app.auth2.PromoAuthenticator
import app.data.api.DeleteAccountCoroutine
import app.ext.app
import app.ext.asLiveData
import app.ext.createTrigger
import app.ext.flatMapLatestContent
import app.ext.handleAllThrowables
import app.ext.handleNoNetworkConnectionError
import app.ext.invokeSuspendLambda
import app.ext.precedeWithLoading
import app.net.response.ApiResult
import app.network.call.flowOfApiCall
import app.util.UiState
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.KoinComponent

@AppScreen(screen = Screen.DELETE_ACCOUNT)
class DeleteAccountViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Resolved on first use without locking; the cast throws if the bound Authenticator is not a
     * PromoAuthenticator.
     */
    private val sessionService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Authenticator<*>>() as PromoAuthenticator }
    private val accountRepository = app().deviceInfo.profileApi
    /**
     * The trigger is read with receiveAsFlow, so each sent value is delivered once, to a single
     * collector.
     */
    @JvmField val deleteRequests = createTrigger()

    @JvmField val state: LiveData<UiState<Unit>> = deleteRequests
        .receiveAsFlow()
        .precedeWithLoading()
        .flatMapLatestContent {
            // Falls back to an empty password when no token is stored
            val password = sessionService.loginHandler.currentCredentials()?.password ?: ""
            accountRepository.flowOfApiCall(accountRepository.profileApi) { invokeSuspendLambda<ApiResult<Unit>>(DeleteAccountCoroutine(password, null), it) }
        }
        .flatMapLatest { sessionService.logout() }
        .handleNoNetworkConnectionError()
        .handleAllThrowables()
        .asLiveData()
}
