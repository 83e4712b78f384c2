/*
 * Suspends on the application's fetchPromoVideoApi() and returns its result unchanged.
 */
package app.editor

import com.talvelia.promo.PromoApplication

private suspend fun promoVideoApiContinuation(owner: PromoApplication) =
    owner.fetchPromoVideoApi()
