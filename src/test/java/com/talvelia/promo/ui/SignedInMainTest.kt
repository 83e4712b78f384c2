/*
 * Robolectric tests of MainActivity for a signed-in user against the shared test backend. They
 * cover the home pager, the My videos tab with a draft, deleting that draft through its more menu
 * and confirm dialog, and searching through the suggestions screen. Each test registers a fresh
 * account, marks onboarding as shown and logs in through the PromoAuthenticator taken from Koin,
 * may create a draft on the server, then builds MainActivity and drives it. Server replies arrive
 * from work off the main thread, so idleUntil alternates looper idling with short sleeps until a
 * condition holds or ten seconds pass.
 */
package com.talvelia.promo.ui

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.api.request.registeredSession
import app.auth2.Credentials
import app.auth2.PromoAuthenticator
import app.api.client.StreamBodyHandler
import app.api.client.VideoApiClient
import app.api.client.http.RequestBuilder
import app.api.client.http.RequestSigner
import app.myvideos.MyVideosFragment
import app.search.SearchResultsFragment
import app.search.suggestions.SearchKeyword
import com.talvelia.promo.forgetPreviousTestsApplication
import com.talvelia.promo.search.suggestions.SearchSuggestionsActivity
import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvelia.ui.custom.CustomTabLayout
import app.net.BaseAddress
import app.util.UiState
import backend.BackendServer
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SignedInMainTest {

    @Before
    fun setUp() {
        forgetPreviousTestsApplication()
        // A device creates the manifest's providers at start; Robolectric only on first use. Picasso.get() needs its provider.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.renbetix.mobile.com.squareup.picasso")?.close()
    }

    companion object {
        // Set before the application starts: its clients take their base address when Koin builds them.
        @JvmStatic @BeforeClass
        fun pointAtTheServer() {
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }
    }

    /** Registers [email] and logs in through the app's own authenticator, which keeps the credentials and the user. */
    private fun signIn(email: String): String {
        // The returned session string is used later for raw requests, as in startDraft.
        val session = registeredSession(email)
        val app = RuntimeEnvironment.getApplication() as PromoApplication
        // With onboarding marked as shown, MainActivity does not forward anywhere, which
        // homeTabShowsTheServersChannels checks.
        app.appPreferences.preferences.edit().putBoolean("on_boarding_shown", true).commit()
        val auth = KoinJavaComponent.get(PromoAuthenticator::class.java)
        // first skips the Loading states and returns the first result, so the call ends once login
        // has succeeded or failed.
        val state = runBlocking { auth.login(Credentials.Native(email, "secret1")).first { it !is UiState.Loading } }
        // Any other state fails here, printed through toString as the message.
        assertTrue(state.toString(), state is UiState.Content<*>)
        return session
    }

    /** Starts a video from a template on the server, which keeps it as a draft of the account. */
    private fun startDraft(session: String) = runBlocking {
        val client = VideoApiClient(session)
        // The handler's callback throws AssertionError with what it receives, so any call of it
        // fails the test.
        client.send(RequestBuilder(client.baseUrl + "create-from-template"),
            RequestSigner("EZMOBILE" to session, "videoId" to "t1002"), StreamBodyHandler(client) { throw AssertionError(it) })
    }

    /** Runs the main looper until [done] holds, while the app's IO work answers from the server. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // done is checked before each idle, so a condition that already holds costs no wait. The
        // 20 ms sleeps give background threads time to answer.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Checks once more after the loop, so a timeout fails with the message timed out rather
        // than later on a null.
        assertTrue("timed out", done())
    }

    @Test
    fun homeTabShowsTheServersChannels() {
        signIn("feed-home@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Null means MainActivity forwarded nowhere, unlike the first-run case.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)!!
        idleUntil { pager.adapter != null }
        // Three pages are expected from the server's channels.
        assertEquals(3, pager.adapter!!.count)
    }

    @Test
    fun myVideosTabListsADraft() {
        startDraft(signIn("feed-drafts@example.org"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 is the one holding MyVideosFragment, found just below.
        activity.findViewById<CustomTabLayout>(R.id.main_tabs)!!.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyVideosFragment>().single()
        // A lambda rather than a value: the inner pager's first page and its list appear later, so
        // each call looks them up again.
        val drafts = { fragment.requireView().findViewById<ViewPager>(R.id.viewPager)!!.getChildAt(0)?.findViewById<RecyclerView>(R.id.list) }
        idleUntil { (drafts()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, drafts()!!.adapter!!.itemCount)
        // The view model's channels title the inner pages. The draft sits on page 0, Drafts.
        assertEquals(listOf("Drafts", "Published"), fragment.videosViewModel.channels.map { it.title })
    }

    @Test
    fun deleteFromTheMoreMenuRemovesTheDraft() {
        startDraft(signIn("feed-delete@example.org"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<CustomTabLayout>(R.id.main_tabs)!!.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyVideosFragment>().single()
        val drafts = { fragment.requireView().findViewById<ViewPager>(R.id.viewPager)!!.getChildAt(0)?.findViewById<RecyclerView>(R.id.list) }
        idleUntil { (drafts()?.adapter?.itemCount ?: 0) > 0 }
        // Opens the first row's more menu, which Robolectric records as the application's latest
        // popup window.
        drafts()!!.getChildAt(0).findViewById<android.view.View>(R.id.more_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        menu.contentView.findViewById<android.view.View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delete asks for confirmation in a dialog. Its positive button carries out the delete,
        // after which the list must empty within idleUntil's limit.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.positive)!!.performClick()
        idleUntil { drafts()?.adapter?.itemCount == 0 }
    }

    @Test
    fun searchTabShowsResultsForTheTypedKeyword() {
        signIn("feed-search@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 1 holds the search button.
        activity.findViewById<CustomTabLayout>(R.id.main_tabs)!!.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<ImageButton>(R.id.btnSearch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The search button starts the suggestions screen for a result. The test answers in its
        // place with RESULT_OK and a SearchKeyword under the RESULT key.
        val suggestions = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchSuggestionsActivity::class.java.name, suggestions.intent.component?.className)
        shadowOf(activity).receiveResult(suggestions.intent, Activity.RESULT_OK, Intent().putExtra("RESULT", SearchKeyword("sale")))
        shadowOf(Looper.getMainLooper()).idle()
        val results = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultsFragment>().single()
        // The keyword is checked once the looper has idled; results are waited for afterwards.
        assertEquals("sale", results.requireView().findViewById<TextView>(R.id.txtKeyword)!!.text.toString())
        val list = results.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Passes once any result is listed; otherwise idleUntil fails with timed out.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }
}
