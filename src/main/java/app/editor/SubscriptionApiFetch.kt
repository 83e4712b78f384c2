/*
 * Suspending function object that returns the owner's SubscriptionApi through fetchSubscriptionApi
 * on each invocation.
 */
package app.editor

import com.talvelia.promo.PromoApplication

internal class SubscriptionApiFetch(
    private val owner: PromoApplication,
) : suspend () -> SubscriptionApi {
    override suspend fun invoke(): SubscriptionApi {
        return owner.fetchSubscriptionApi()
    }
}
