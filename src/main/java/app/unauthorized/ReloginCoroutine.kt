/*
 * Runs one session check for the manager. It collects the authenticator's session flow to the end,
 * after passing it through the network and catch-all error handlers.
 */
package app.unauthorized

import app.ext.collectAll
import app.ext.handleAllThrowables
import app.ext.handleNoNetworkConnectionError
import app.ext.onEachError
import app.ext.reportException

internal class ReloginCoroutine(private val manager: CallbackApisUnauthorizedManager) {

    // Any session error logs the user out and is reported
    suspend operator fun invoke() {
        manager.authenticator.sessionFlow()
                .handleNoNetworkConnectionError()
                .handleAllThrowables()
                .onEachError { manager.logout() }
                .onEachError {
                    reportException(CallbackApisUnauthorizedManager.ReloginException(it.message))
                }
                .collectAll()
    }
}
