/*
 * These Robolectric UI tests run the app's own application against BackendServer. openProfile
 * registers a user, marks onboarding as shown and signs in through the Authenticator from Koin. It
 * then builds MainActivity, selects tab 3 and polls with settle until the profile shows the email.
 * The edit tests follow the Edit profile click to the started intent, build EditProfileActivity
 * from it, and fill and save the account form in its topmost fragment. They then poll by logging
 * in with the new credentials until the change has reached the server. Sign-out and account
 * deletion are checked by the start of OnboardingActivity.
 */
package app.profile.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.request.UserApiClient
import app.api.request.registeredSession
import app.auth2.Authenticator
import app.auth2.Credentials
import app.data.api.LogInRequest
import app.net.BaseAddress
import app.net.response.ApiResult
import backend.BackendServer
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.forgetPreviousTestsApplication
import com.talvelia.promo.onboarding.OnboardingActivity
import com.talvelia.promo.profile.edit_profile.EditProfileActivity
import com.talvelia.promo.ui.MainActivity
import com.talvelia.ui.custom.CustomTabLayout
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The profile tab and the account screens behind Edit profile, signed in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() {
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }

        @JvmStatic @AfterClass
        fun stop() {
            System.clearProperty(BaseAddress.PROPERTY)
        }
    }

    /**
     * Picasso's setSingletonInstance throws once a singleton is set, so runCatching lets every
     * test after the first proceed.
     */
    @Before
    fun forgetTheLastTestsApplication() {
        forgetPreviousTestsApplication()
        // The manifest's PicassoProvider gives Picasso.get() its context in the app (claimed on main by another change).
        runCatching { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
    }

    /**
     * settle idles the main looper and sleeps 20 ms until the condition holds or 10 000 ms pass.
     * It returns quietly on timeout, so the assertion that follows reports the failure.
     */
    private fun Activity.settle(done: Activity.() -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Each call sends a fresh login through a new UserApiClient and returns the ApiResult, so the
     * tests can ask the server whether given credentials are accepted.
     */
    private fun logIn(email: String, password: String) =
        LogInRequest(email, password, Continuation<Any?>(EmptyCoroutineContext) {}).invoke(UserApiClient(), Continuation<Any?>(EmptyCoroutineContext) {})

    /** Registers and signs in the way the login screen does, then opens the profile tab. */
    private fun openProfile(email: String): MainActivity {
        // The returned session is not used. Only the account this registers matters.
        registeredSession(email)
        val app = RuntimeEnvironment.getApplication() as PromoApplication
        // commit writes synchronously, so the flag is stored before MainActivity is built.
        app.appPreferences.preferences.edit().putBoolean("on_boarding_shown", true).commit()
        @Suppress("UNCHECKED_CAST")
        val authenticator = KoinContextHandler.get().get<Authenticator<*>>() as Authenticator<Credentials>
        // last() waits until the login flow has completed.
        runBlocking { authenticator.login(Credentials.Native(email, "secret1")).last() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<CustomTabLayout>(R.id.main_tabs)!!.getTabAt(3).select()
        // The email appearing in the profile view means the profile has been loaded.
        main.settle { findViewById<TextView>(R.id.email)?.text?.toString() == email }
        return main
    }

    /** Profile "Edit profile" opens EditProfileActivity with the loaded profile; this builds it from that intent. */
    private fun openEditProfile(email: String): EditProfileActivity {
        val main = openProfile(email)
        main.findViewById<View>(R.id.cellEditProfile)!!.performClick()
        // This waits until the click has actually started an activity before the intent is taken.
        main.settle { shadowOf(this).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(main).nextStartedActivity
        // Building from the captured intent hands EditProfileActivity the extras the profile
        // screen sent.
        return Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
    }

    /** The view of the account screen EditProfileActivity shows over its own form (both have a btnSave). */
    private fun EditProfileActivity.screen(): View = supportFragmentManager.fragments.last().requireView()

    private fun EditProfileActivity.type(id: Int, text: String) = screen().findViewById<EditText>(id)!!.setText(text)

    @Test
    fun profileShowsTheAccountAndSignOutReturnsToOnboarding() {
        val main = openProfile("profile.flow@example.org")
        assertEquals("Ann Roe", main.findViewById<TextView>(R.id.name)!!.text.toString())

        main.findViewById<View>(R.id.cellSignOut)!!.performClick()
        main.settle { shadowOf(this).peekNextStartedActivity() != null }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun changeEmail() {
        val edit = openEditProfile("change.email@example.org")
        edit.findViewById<View>(R.id.btnChangeEmail)!!.performClick()
        edit.settle { findViewById<View>(R.id.fldNewEmail) != null }
        edit.type(R.id.fldNewEmail, "changed.email@example.org")
        edit.type(R.id.fldPassword, "secret1")
        edit.screen().findViewById<View>(R.id.btnSave)!!.performClick()

        // The settle ends once the new address signs in. The assertion then repeats the login, so
        // a timeout becomes a failure.
        edit.settle { logIn("changed.email@example.org", "secret1") is ApiResult.Success<*> }
        assertTrue(logIn("changed.email@example.org", "secret1") is ApiResult.Success<*>)
    }

    @Test
    fun changePassword() {
        val edit = openEditProfile("change.password@example.org")
        edit.findViewById<View>(R.id.btnChangePassword)!!.performClick()
        edit.settle { findViewById<View>(R.id.fldCurrentPassword) != null }
        edit.type(R.id.fldCurrentPassword, "secret1")
        edit.type(R.id.fldNewPassword, "secret22")
        edit.type(R.id.fldRetypePassword, "secret22")
        edit.screen().findViewById<View>(R.id.btnSave)!!.performClick()

        edit.settle { logIn("change.password@example.org", "secret22") is ApiResult.Success<*> }
        assertTrue(logIn("change.password@example.org", "secret22") is ApiResult.Success<*>)
    }

    @Test
    fun deleteAccount() {
        val edit = openEditProfile("delete.account@example.org")
        edit.findViewById<View>(R.id.btnDeleteAccount)!!.performClick()
        edit.settle { findViewById<View>(R.id.btnDelete) != null }
        edit.screen().findViewById<View>(R.id.btnDelete)!!.performClick()
        // The delete button opens a confirmation dialog, and its own delete view confirms.
        edit.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.delete)!!.performClick()

        edit.settle { shadowOf(this).peekNextStartedActivity() != null }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(edit).nextStartedActivity.component?.className)
        // After deletion the old credentials must be refused with this error.
        assertEquals(ApiResult.ApiError("incorrect email/password"), logIn("delete.account@example.org", "secret1"))
    }
}

