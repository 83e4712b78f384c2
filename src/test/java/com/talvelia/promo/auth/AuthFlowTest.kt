/*
 * Runs sign-up, log-in and password reset on AuthActivity against BackendServer. Class setup
 * writes the server's address to the BaseAddress system property, and class teardown clears it.
 * Before each test the AndroidViewModelFactory's cached Application is cleared, so view models get
 * the current test's Application. Screens are entered from OnboardingActivity's buttons or opened
 * directly with an AuthScreen extra. Each flow then polls with settle until a MainActivity launch
 * or the reset result appears.
 */
package com.talvelia.promo.auth

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.auth.AuthScreen
import app.net.BaseAddress
import backend.BackendServer
import com.renbetix.mobile.R
import com.talvelia.promo.forgetPreviousTestsApplication
import com.talvelia.promo.ui.MainActivity
import com.talvelia.promo.onboarding.OnboardingActivity
import app.onboarding.flow.FlagState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Sign up, log in and reset a password on the auth screens against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() {
            // Set once, before any test builds an activity.
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }

        @JvmStatic @AfterClass
        fun stop() {
            // Clearing the property keeps later test classes from inheriting this address.
            System.clearProperty(BaseAddress.PROPERTY)
        }
    }

    @Before
    fun forgetTheLastTestsApplication() {
        forgetPreviousTestsApplication()
    }

    /**
     * Builds AuthActivity through setup. The screen extra is added only when a screen is given.
     */
    private fun open(screen: AuthScreen?): AuthActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
        if (screen != null) intent.putExtra("AUTH_SCREEN_EXTRA", screen)
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    /** Onboarding's sign-up and log-in buttons open the auth screens; this builds AuthActivity from that intent. */
    private fun fromOnboarding(button: Int): AuthActivity {
        // FlagState(true) goes in the params extra that OnboardingActivity is started with.
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java).putExtra("params", FlagState(true))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        onboarding.findViewById<View>(button)!!.performClick()
        // The intent recorded from the button click is used to build AuthActivity, so the activity
        // receives whatever extras onboarding put on it.
        return Robolectric.buildActivity(AuthActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
    }

    /**
     * The !! throws if the id is not in the current layout.
     */
    private fun AuthActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Waits for the app's background work and the main looper to settle. */
    private fun AuthActivity.settle(done: AuthActivity.() -> Boolean) {
        // Gives up after ten seconds without failing; the caller's next assertion then reports the
        // missing result.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            // Idling runs posted main-thread work, and the sleep gives background threads time
            // between checks.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Success opens MainActivity, after the consent popup when the user is placed in the EEA. */
    private fun AuthActivity.assertOpensMain() {
        // Waits for either a started activity or a showing dialog, whichever appears first.
        settle { shadowOf(this).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        // When a dialog is showing, its positive button is clicked, and the wait continues until
        // the activity starts.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.positive)?.performClick()
        settle { shadowOf(this).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the recorded intent, while peekNextStartedActivity, used
        // during the wait, leaves it in place.
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity.component?.className)
    }

    @Test
    fun signUpWithEmailOpensMain() {
        val activity = fromOnboarding(R.id.btnRegister)
        activity.type(R.id.fldName, "Ann Roe")
        activity.type(R.id.fldEmail, "signup.flow@example.org")
        activity.type(R.id.fldPassword, "secret12")
        val register = activity.findViewById<View>(R.id.btnRegister)!!
        // With a name, an email and an eight-character password filled in, the register button is
        // enabled.
        assertTrue(register.isEnabled)
        register.performClick()

        activity.assertOpensMain()
    }

    @Test
    fun logInWithEmailOpensMain() {
        // Registers the account on the server before the log-in screen is used.
        app.api.request.registeredSession("login.flow@example.org")
        val activity = fromOnboarding(R.id.btnLogin)
        activity.type(R.id.fldEmail, "login.flow@example.org")
        activity.type(R.id.fldPassword, "secret1")
        activity.findViewById<View>(R.id.btnLogin)!!.performClick()

        activity.assertOpensMain()
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        // The account must exist on the server for the reset request.
        app.api.request.registeredSession("reset.flow@example.org")
        val activity = open(AuthScreen.LOGIN)
        activity.type(R.id.fldEmail, "reset.flow@example.org")
        activity.findViewById<View>(R.id.btnForgotPassword)!!.performClick()
        // Waits until the reset screen's button is in the layout.
        activity.settle { findViewById<View>(R.id.btnReset) != null }
        // The email typed on the log-in screen is carried over to the reset screen.
        assertEquals("reset.flow@example.org", activity.findViewById<EditText>(R.id.fldEmail)!!.text.toString())
        activity.findViewById<View>(R.id.btnReset)!!.performClick()

        val model = activity.authViewModel.value as app.auth.AuthViewModel
        // The cast gives access to resetState. The wait ends once it holds Content, and then the
        // success view must be visible.
        activity.settle { model.resetState.value is app.util.UiState.Content<*> }
        assertTrue(activity.findViewById<View>(R.id.success)!!.visibility == View.VISIBLE)
    }
}
