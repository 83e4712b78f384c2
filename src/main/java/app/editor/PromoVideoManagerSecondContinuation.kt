/*
 * Delegates straight to the application's fetchSubscriptionApi() and returns its result.
 */
package app.editor

import com.talvelia.promo.PromoApplication

private suspend fun promoVideoManagerSecondContinuation(owner: PromoApplication) =
    owner.fetchSubscriptionApi()
