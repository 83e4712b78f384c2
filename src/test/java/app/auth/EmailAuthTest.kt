package app.auth

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.consent.state.ConsentInfo
import app.ext.fire
import app.net.BaseAddress
import app.util.UiState
import backend.BackendServer
import com.talvelia.promo.PromoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-up and log-in with email through the auth screen's view model, against the replacement
 * server; a wrong password ends in the server's message.
 */
@Config(application = PromoApplication::class)
@RunWith(RobolectricTestRunner::class)
class EmailAuthTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() {
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }
    }

    private fun <T> LiveData<UiState<T>>.awaitResult(): UiState<T> {
        val states = mutableListOf<UiState<T>>()
        observeForever { states.add(it) }
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            states.lastOrNull { it is UiState.Content<*> || it is UiState.MessageError }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no result, only $states")
    }

    private fun viewModel() = AuthViewModel(RuntimeEnvironment.getApplication())

    @Test
    fun signUpThenLogIn() {
        val signUp = viewModel()
        signUp.fullNameField.value = "Cara Diaz"
        signUp.emailField.value = "cara@example.org"
        signUp.passwordField.value = "secret12"
        signUp.registerRequests.fire()
        assertTrue(signUp.authState.awaitResult() is UiState.Content<ConsentInfo>)

        val logIn = viewModel()
        logIn.emailField.value = "cara@example.org"
        logIn.passwordField.value = "secret12"
        logIn.loginRequests.fire()
        assertTrue(logIn.authState.awaitResult() is UiState.Content<ConsentInfo>)
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        val signUp = viewModel()
        signUp.fullNameField.value = "Dev"
        signUp.emailField.value = "dev@example.org"
        signUp.passwordField.value = "secret12"
        signUp.registerRequests.fire()
        signUp.authState.awaitResult()

        val logIn = viewModel()
        logIn.emailField.value = "dev@example.org"
        logIn.passwordField.value = "wrong-one"
        logIn.loginRequests.fire()
        val error = logIn.authState.awaitResult() as UiState.MessageError
        assertEquals("Incorrect email or password.", error.message)
    }
}
