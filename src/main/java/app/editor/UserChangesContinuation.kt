/*
 * Applies a user change: a non-null user is offered to the client's events as an ActiveSession
 * with its session id, then stored as the user state; null clears the session.
 */
package app.editor

import com.renbetix.server.sync.model.auth.User
import com.talvelia.promo.PromoApplication
import app.session.SessionManager

suspend fun userChangesContinuation(owner: PromoApplication, user: User?) {
    if (user != null) {
        owner.getApiClient().events.offer(
            SessionManager.SessionState.ActiveSession(
                user.sessionId
            )
        )
        owner.userState.value = user
    } else {
        owner.getApiClient().clearSession()
    }
}
