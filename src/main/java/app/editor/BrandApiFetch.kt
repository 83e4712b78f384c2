/*
 * On each invocation, suspends for a session id from the owner's API client and wraps it in a
 * PromoVideosSession.
 */
package app.editor

import app.api.request.PromoVideosSession
import com.talvelia.promo.PromoApplication

internal class BrandApiFetch(
    private val owner: PromoApplication,
) : suspend () -> PromoVideosSession {
    override suspend fun invoke(): PromoVideosSession {
        val sessionId = owner.getApiClient().awaitSessionId()
        return PromoVideosSession(sessionId)
    }
}
