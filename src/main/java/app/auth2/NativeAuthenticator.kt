/*
 * Logs in through the auth API's request flow and, when that flow emits a content state, writes
 * the email and password to private shared preferences, from which currentCredentials reads them
 * back. login returns the flow with only that side step added, so states reach the caller as
 * emitted and nothing is stored until a collector drives the flow to content.
 */
package app.auth2

import android.content.Context
import android.content.SharedPreferences
import app.api.request.UserApiClient
import app.data.api.AuthLceFlowApi
import app.data.api.LogInPrepare
import app.data.api.LogInRequest
import app.util.UiState
import com.renbetix.server.sync.model.auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Logs in with an email and password, and keeps them after a successful log-in so that a
 * "not logged in" reply can be answered with a silent re-login.
 */
class NativeAuthenticator(private val context: Context, private val authApi: AuthLceFlowApi) :
    Authenticator<Credentials.Native>() {

    fun preferences(): SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun currentCredentials(): Credentials.Native? {
        val preferences = preferences()
        // Returns null unless both values are stored.
        val email = preferences.getString("email", null) ?: return null
        val password = preferences.getString("password", null) ?: return null
        return Credentials.Native(email, password)
    }

    fun updateCredentials(credentials: Credentials.Native) {
        // Both keys go in one edit, so apply writes them together; apply saves to disk in the
        // background.
        preferences().edit().putString("email", credentials.email).putString("password", credentials.password).apply()
    }

    override fun login(credentials: Credentials.Native): Flow<UiState<User>> =
        authApi.request<UserApiClient, User>(
            LogInPrepare(authApi, null),
            LogInRequest(credentials.email, credentials.password, null)
        ).onEach { state -> if (state is UiState.Content<*>) updateCredentials(credentials) }

    companion object {
        const val PREFERENCES = "native_credentials"
    }
}
