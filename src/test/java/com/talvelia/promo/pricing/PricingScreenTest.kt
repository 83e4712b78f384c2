package com.talvelia.promo.pricing

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import app.api.request.PlansApiClient
import app.api.request.registeredSession
import app.billing.Billing
import app.ext.combinePlans
import app.ext.toInput
import app.net.BaseAddress
import app.net.response.ApiResult
import app.pricing.PricingContract
import backend.BackendServer
import com.android.billingclient.api.BillingStandInStore
import com.android.billingclient.api.SkuDetails
import com.renbetix.mobile.R
import com.renbetix.server.api.data.PlansBody
import com.talvelia.promo.forgetPreviousTestsApplication
import com.talvelia.ui.custom.radio_group.CustomRadioGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Plans screen: it lists the plans the store prices, and Buy without a purchase unlocks nothing. */
@RunWith(RobolectricTestRunner::class)
class PricingScreenTest {
    @Before
    fun setUp() {
        forgetPreviousTestsApplication()
        System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
    }

    @After
    fun unpaidStore() = BillingStandInStore.resetForTest()

    /**
     * Builds SkuDetails from the Play Billing JSON shape. price_amount_micros is the price times
     * one million, so €9.99 is 9_990_000, and the periods are ISO 8601 durations: P1M is one
     * month, P1Y one year.
     */
    private fun product(id: String, price: String, micros: Long, period: String) = SkuDetails(
        """{"productId":"$id","type":"subs","price":"$price","price_amount_micros":$micros,
            "price_currency_code":"EUR","title":"$id","subscriptionPeriod":"$period"}""")

    @Test
    fun plansAreShownAndBuyingWithoutAPurchaseKeepsTheScreenLocked() {
        BillingStandInStore.setProductsForTest(listOf(
            product("promo_monthly_basic", "€9.99", 9_990_000, "P1M"),
            product("promo_yearly_basic", "€79.99", 79_990_000, "P1Y")))
        val app = RuntimeEnvironment.getApplication()
        // The cast assumes success. A failure result throws ClassCastException here, before any
        // screen is built.
        val plans = (PlansApiClient(registeredSession("pricing-screen@example.org")).getPlans(false, 0) as ApiResult.Success<PlansBody>).body.plans
        val products = runBlocking { Billing(app).getSkuDetails(plans.map { it.id }) } as Billing.Result.Success
        // The combined input's subscriptions list drives the rows and texts checked below.
        val input = combinePlans(products.value, plans).toInput()

        val controller = Robolectric.buildActivity(PricingActivity::class.java, PricingContract.INSTANCE.createIntent(app, input)).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<CustomRadioGroup>(R.id.groupSubscriptions)!!.childCount)
        val buy = activity.findViewById<Button>(R.id.btnPurchase)!!
        // At start the screen is expected to show subscription 1's button and header texts, not
        // subscription 0's.
        assertEquals(input.subscriptions[1].button, buy.text.toString())
        assertEquals(input.subscriptions[1].header, activity.findViewById<TextView>(R.id.txtHeader)!!.text.toString())

        buy.performClick()
        // Forty rounds of idling plus 25 ms sleeps give the purchase flow about one second to run
        // after the tap.
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(activity.isFinishing)
        // With no purchase the result stays at the activity default, RESULT_CANCELED, so nothing
        // is unlocked.
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
