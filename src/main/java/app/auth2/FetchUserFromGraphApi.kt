/*
 * Runs a blocking Graph "me" request with the given token and emits exactly one UiState to the
 * collector. It emits Content with a UserProfile built from the response JSON, or an unknown error
 * when the response carries no JSON object.
 */
package app.auth2

import android.os.Bundle
import app.facebook.UserProfile
import app.util.UiState
import com.facebook.AccessToken
import com.facebook.GraphRequest
import kotlinx.coroutines.flow.FlowCollector

class FetchUserFromGraphApi(
    private val authenticator: FacebookAuthenticator,
    private val token: AccessToken
    ) : suspend (FlowCollector<UiState<UserProfile>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<UiState<UserProfile>>) {
        // Synchronous request; the response is read right below
        val request = GraphRequest.newMeRequest(token, null)
            .apply {
                parameters = Bundle().apply {
                    putString("fields", "id,name,first_name,last_name,email")
                }
            }

        // executeAndWait blocks the current thread, so the caller's dispatcher decides which
        // thread waits on the network.
        val response = request.executeAndWait()
        val obj = response.jsonObject
        if (obj != null) {
            // The id comes from the token, not from the response body.
            val id = token.userId
            // optString returns a default instead of throwing when a key is absent, so partial
            // responses still build a profile.
            val email = obj.optString("email")
            val firstName = obj.optString("first_name")
            val lastName = obj.optString("last_name")
            val gender = obj.optString("gender")
            val location = obj.optString("location")
            val timezone = obj.optString("timezone")

            val profile = UserProfile(id, email, firstName, lastName, gender, location, timezone)
            collector.emit(UiState.Content(profile))
        } else {
            @Suppress("UNCHECKED_CAST")
            collector.emit(UiState.MessageError.UnknownError.INSTANCE as UiState<UserProfile>)
        }
    }
}
