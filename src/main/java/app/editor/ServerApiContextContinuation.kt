/*
 * Resets the user state first, then clears the API client's session.
 */
package app.editor

import com.talvelia.promo.PromoApplication

suspend fun serverApiContextContinuation(promoApp: PromoApplication) {
    promoApp.userState.reset()
    promoApp.getApiClient().clearSession()
}
