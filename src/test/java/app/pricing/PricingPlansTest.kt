/*
 * The test registers and signs in a user to get a session, reads the server's plans, and prices
 * them with products set into BillingStandInStore. combinePlans joins the two into the offer the
 * pricing screen shows. It then checks that the store reports no owned purchases and that a
 * started purchase flow puts a UserCancelled failure on the billing connection's channel. The
 * second test feeds PurchaseResponseListener three outcomes and reads them back from that channel
 * in the same order. The @After step resets the store after each test.
 */
package app.pricing

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.api.request.PlansApiClient
import app.api.request.StreamReaderA
import app.api.request.UserApiClient
import app.billing.Billing
import app.billing.PurchaseResponseListener
import app.billing.QueryPurchasesCoroutine
import app.data.api.LogInRequest
import app.ext.combinePlans
import app.net.BaseAddress
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingStandInStore
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.renbetix.server.api.data.PlansBody
import com.renbetix.server.sync.model.auth.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The plans the pricing screen offers: the server's plans priced by the store; and the user stays
 * unpaid, since the store stand-in owns no purchase and cancels every purchase flow.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class PricingPlansTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() {
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }
    }

    /**
     * This continuation ignores its result. It only fills the continuation parameters LogInRequest
     * takes.
     */
    private val completion = Continuation<Any?>(EmptyCoroutineContext) {}

    /**
     * Each product is SkuDetails built from store-format JSON. price_amount_micros is the price
     * times one million, so €79.99 is 79_990_000.
     */
    private fun product(id: String, price: String, micros: Long, period: String) = SkuDetails(
        """{"productId":"$id","type":"subs","price":"$price","price_amount_micros":$micros,
            "price_currency_code":"EUR","title":"$id","subscriptionPeriod":"$period"}"""
    )

    /**
     * The registration is posted as a form and its response is read with HttpErrorThrower. The
     * login that follows must succeed, or the cast to Success fails the test.
     */
    private fun sessionOf(email: String): String {
        val users = UserApiClient()
        val request = users.post(users.baseUrl + "register")
        request.writeForm("appId" to "promo", "module_name" to "promo", "type" to "google", "email" to email,
            "first_name" to "Ann", "last_name" to "Berg", "password" to "secret12", "mobile_distinct_id" to "test")
        request.readResponse(StreamReaderA(request, users.options), HttpErrorThrower<ApiResult<*>>(request.connection))
        val loggedIn = LogInRequest(email, "secret12", completion).invoke(UserApiClient(), completion) as ApiResult.Success<*>
        return (loggedIn.body as User).sessionId
    }

    /**
     * Resetting after each test keeps one test's products and state from reaching the next.
     */
    @After
    fun unpaidStore() = BillingStandInStore.resetForTest()

    @Test
    fun pricingShowsThePlansAndTheUserStaysUnpaid() {
        BillingStandInStore.setProductsForTest(listOf(
            product("promo_monthly_basic", "€9.99", 9_990_000, "P1M"),
            product("promo_yearly_basic", "€79.99", 79_990_000, "P1Y")))
        // The cast to Success fails the test if the server answers with an error.
        val plans = (PlansApiClient(sessionOf("pia@example.org")).getPlans(false, 0) as ApiResult.Success<PlansBody>).body.plans
        val billing = Billing(RuntimeEnvironment.getApplication())

        // Only the ids of the server's plans are asked of the store, and a Failure result fails
        // the cast.
        val products = runBlocking { billing.getSkuDetails(plans.map { it.id }) } as Billing.Result.Success
        val offer = combinePlans(products.value, plans)
        // The titles come from the server's plans, while the formatted prices come from the
        // store's products.
        assertEquals(listOf("Monthly", "Yearly"), offer.list.map { it.title })
        assertEquals(listOf("€9.99", "€79.99"), offer.list.map { it.formattedPrice })
        // price is a Double, so it is compared with a 0.001 tolerance.
        assertEquals(79.99, offer.list[1].price, 0.001)
        // Index 1 is the yearly plan, the second entry in the list.
        assertEquals(1, offer.selected)

        // The purchase list must be non-null, which the !! checks, and it must be empty.
        val owned = runBlocking { billing.useClient<List<Purchase>?>(QueryPurchasesCoroutine(null)) } as Billing.Result.Success
        assertTrue(owned.value!!.isEmpty())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        billing.startFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(products.value[1]).build())
        // tryReceive does not wait, so idling the main looper first delivers the flow's outcome.
        // Without it the channel could be empty, and the cast of null would fail.
        shadowOf(Looper.getMainLooper()).idle()
        val outcome = billing.connection.connectionChannel.tryReceive().getOrNull() as Billing.Result.Failure
        assertEquals(Billing.FailureReason.UserCancelled, outcome.reason)
    }

    @Test
    fun eachPurchaseFlowOutcomeIsOneResult() {
        val connection = Billing(RuntimeEnvironment.getApplication()).connection
        val listener = PurchaseResponseListener(connection)
        // Each result carries a debug message naming its code, so the message can be matched to
        // the outcome it came with.
        fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("store said $code").build()

        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), null)
        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null)

        // The channel hands the outcomes back in the order they were sent. OK with null purchases
        // gives a Success with an empty list.
        val success = connection.connectionChannel.tryReceive().getOrNull() as Billing.Result.Success
        assertTrue(success.value.isEmpty())
        val cancelled = connection.connectionChannel.tryReceive().getOrNull() as Billing.Result.Failure
        assertEquals(Billing.FailureReason.UserCancelled, cancelled.reason)
        val refused = (connection.connectionChannel.tryReceive().getOrNull() as Billing.Result.Failure).reason as Billing.FailureReason.ResponseError
        assertEquals(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, refused.code)
        // In the Play Billing library, ITEM_ALREADY_OWNED is response code 7, so its debug message
        // reads "store said 7".
        assertEquals("store said 7", refused.debugMessage)
    }
}
