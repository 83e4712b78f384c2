package com.talvelia.promo.profile.manage_subscription

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.api.request.registeredSession
import app.net.BaseAddress
import app.pricing.PricingInput
import app.ext.StateSource
import app.session.SessionManager
import backend.BackendServer
import com.android.billingclient.api.BillingStandInStore
import com.android.billingclient.api.SkuDetails
import com.renbetix.mobile.R
import com.renbetix.server.sync.model.auth.SubscriptionInfo
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.forgetPreviousTestsApplication
import com.talvelia.promo.pricing.PricingActivity
import com.talvelia.promo.profile.cancel_subscription.CancelSubscriptionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Manage subscription, opened from Profile for a monthly mobile plan: switch offers the annual plans; cancel goes to the store page. */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    @Before
    fun setUp() {
        forgetPreviousTestsApplication()
        System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
    }

    @After
    fun unpaidStore() = BillingStandInStore.resetForTest()

    private fun product(id: String, price: String, micros: Long, period: String) = SkuDetails(
        """{"productId":"$id","type":"subs","price":"$price","price_amount_micros":$micros,
            "price_currency_code":"EUR","title":"$id","subscriptionPeriod":"$period"}""")

    @Test
    fun switchOpensTheAnnualPlansAndCancelOpensTheCancelScreen() {
        BillingStandInStore.setProductsForTest(listOf(
            product("promo_monthly_basic", "€9.99", 9_990_000, "P1M"),
            product("promo_yearly_basic", "€79.99", 79_990_000, "P1Y")))
        val app = RuntimeEnvironment.getApplication() as PromoApplication
        val session = registeredSession("manage-subscription@example.org")
        // runBlocking returns once the session event is handed over, so the screen starts with
        // this session current.
        runBlocking { app.apiService.events.send(SessionManager.SessionState.ActiveSession(session)) }
        // The product id here is expected back as purchasedId in the input handed to the plans
        // screen.
        val info = SubscriptionInfo(true, true, true, "promo_monthly_basic", null)
        // The extras go under the literal keys the screen is expected to read: the subscription
        // and the banner text asserted just below.
        val intent = Intent(app, ManageSubscriptionActivity::class.java)
            .putExtra("SUBSCRIPTION_INFO_EXTRA", info).putExtra("EXTRA_BANNER", "Save 33% with annual")
        val activity = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, intent).setup().get()

        assertEquals("Save 33% with annual", activity.findViewById<TextView>(R.id.txtBanner)!!.text.toString())
        val switch = activity.findViewById<Button>(R.id.btnSwitchToAnnual)!!
        assertEquals(View.VISIBLE, switch.visibility)
        switch.performClick()
        var pricing: Intent? = null
        // The pricing intent is not started at the moment of the click, so it is polled. Up to 100
        // rounds of idling and 50 ms sleeps give about five seconds.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric removes the intent it returns from the shadow's queue, so the loop stops
            // on the first one found.
            pricing = shadowOf(activity).nextStartedActivityForResult?.intent
            if (pricing != null) break
            Thread.sleep(50)
        }
        assertNotNull(pricing)
        assertEquals(PricingActivity::class.java.name, pricing!!.component?.className)
        // The extras are copied into a bundle source so the test reads the offer through
        // PricingInput instead of raw extra keys.
        val offered = PricingInput(StateSource.BundleSource().apply { bundle.putAll(pricing.extras) })
        // At least one annual plan must be offered; the monthly one may be listed too.
        assertTrue(offered.subscriptions.any { it.isAnnual })
        assertEquals("promo_monthly_basic", offered.purchasedId)

        activity.findViewById<Button>(R.id.btnCancelSubscription)!!.performClick()
        // Cancel is checked straight after the click, with no polling.
        assertEquals(CancelSubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
