/*
 * Reacts to unauthorized API calls by either logging the user out or rechecking the session, each
 * launched on IO in the manager's own main scope. logout runs the authenticator's logout flow,
 * reports failures, and sends the user to onboarding on each emitted value. triggerReLogin hands
 * off to ReloginCoroutine, which calls back into logout when the session check fails.
 */
package app.unauthorized

import android.content.Context
import app.auth2.PromoAuthenticator
import app.onboarding.flow.FlagState
import app.ext.handleAllThrowables
import app.ext.handleNoNetworkConnectionError
import app.ext.newMainScope
import app.ext.onEachError
import app.ext.reportException
import app.ext.startAsNewTask
import com.talvelia.promo.onboarding.OnboardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallbackApisUnauthorizedManager(private val context: Context, internal val authenticator: PromoAuthenticator) {

    private val scope = newMainScope()

    /**
     * Each call launches a separate coroutine and returns its Job without waiting.
     */
    fun logout() = scope.launch(Dispatchers.IO) {
                authenticator.logout()
                        .handleNoNetworkConnectionError()
                        .handleAllThrowables()
                        .onEachError {
                            // The failure is wrapped in LogoutException with the same message, so
                            // reports can be told apart by type.
                            reportException(LogoutException(it.message))
                        }
                        .collect {
                            // Starting an activity must happen on the main thread, so the work
                            // leaves IO here.
                            withContext(Dispatchers.Main) {
                                val state = FlagState(true)
                                OnboardingActivity.startAsNewTask(context, state)
                            }
                        }
            }

    /**
     * Checks the stored session again; a session error logs the user out.
     */
    fun triggerReLogin() = scope.launch(Dispatchers.IO) {
        ReloginCoroutine(this@CallbackApisUnauthorizedManager)()
    }

    /**
     * These types exist only to label reported failures, one for logout and one for relogin.
     */
    class LogoutException(override val message: String?) : Exception(message)
    class ReloginException(override val message: String?) : Exception(message)
}
