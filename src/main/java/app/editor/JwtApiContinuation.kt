/*
 * Suspends on the given application's fetchJwtApi() and returns whatever it yields.
 */
package app.editor

import com.talvelia.promo.PromoApplication

private suspend fun jwtApiContinuation(owner: PromoApplication) = owner.fetchJwtApi()
