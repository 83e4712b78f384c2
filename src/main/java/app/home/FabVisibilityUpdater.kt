/*
 * Suspend callback that, given a subscription list, logs a premium-button click, opens the pricing
 * screen for a result and then hides or shows the button. Because it suspends on the result, the
 * button's visibility changes only after that screen returns.
 */
package app.home

import app.analytics.homefeed.PremiumButtonClickedEvent
import app.editor2.SubscriptionList
import app.ext.buildFromConfig
import app.ext.launchForResult
import app.ext.toInput
import app.pricing.PricingContract
import app.reporting3.PromoReporter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.Continuation

class FabVisibilityUpdater(private val fragment: HomeFragment, private val fab: FloatingActionButton) : suspend (SubscriptionList) -> Unit {

    /** The form the fragment builds it in, with the unused completion of a suspend block. */
    constructor(fragment: HomeFragment, fab: FloatingActionButton, completion: Continuation<*>?) : this(fragment, fab)

    override suspend fun invoke(scope: SubscriptionList) {
        (fragment.analyticsService.value as PromoReporter).dispatchBundle(PremiumButtonClickedEvent.INSTANCE.buildFromConfig())
        // 8 = View.GONE, 0 = View.VISIBLE
        fab.visibility = when (fragment.launchForResult(PricingContract.INSTANCE, scope.toInput()).await() as Boolean) {
            true -> 8
            else -> 0
        }
    }
}
