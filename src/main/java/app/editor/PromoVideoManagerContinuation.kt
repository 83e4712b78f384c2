/*
 * Delegates straight to the application's fetchPromoVideoApi() and returns its result.
 */
package app.editor

import com.talvelia.promo.PromoApplication

private suspend fun promoVideoManagerContinuation(owner: PromoApplication) =
    owner.fetchPromoVideoApi()
