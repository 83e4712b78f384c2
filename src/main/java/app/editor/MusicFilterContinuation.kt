/*
 * Awaits the API client's session id and wraps it in a PromoVideosSessionNoLog.
 */
package app.editor

import app.api.request.PromoVideosSessionNoLog
import com.talvelia.promo.PromoApplication

private suspend fun musicFilterContinuation(owner: PromoApplication) =
    PromoVideosSessionNoLog(owner.getApiClient().awaitSessionId())
