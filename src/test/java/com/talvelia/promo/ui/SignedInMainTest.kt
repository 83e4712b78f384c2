package com.talvelia.promo.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.api.request.registeredSession
import app.auth2.Credentials
import app.auth2.PromoAuthenticator
import app.home.HomeFragment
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
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    companion object {
        // Set before the application starts: its clients take their base address when Koin builds them.
        @JvmStatic @BeforeClass
        fun pointAtTheServer() {
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }
    }

    /** Registers [email] and logs in through the app's own authenticator, which keeps the credentials and the user. */
    private fun signIn(email: String) {
        registeredSession(email)
        val app = RuntimeEnvironment.getApplication() as PromoApplication
        app.appPreferences.preferences.edit().putBoolean("on_boarding_shown", true).commit()
        val auth = KoinJavaComponent.get(PromoAuthenticator::class.java)
        val state = runBlocking { auth.login(Credentials.Native(email, "secret1")).first { it !is UiState.Loading } }
        assertTrue(state.toString(), state is UiState.Content<*>)
    }

    /** Runs the main looper until [done] holds, while the app's IO work answers from the server. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue("timed out", done())
    }

    @Test
    fun homeTabShowsTheServersChannels() {
        signIn("feed-home@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)!!
        idleUntil { pager.adapter != null }
        assertEquals(3, pager.adapter!!.count)
    }
}
