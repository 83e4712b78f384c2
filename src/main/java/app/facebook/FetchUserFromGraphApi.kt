/*
 * Turns a Facebook access token into a one-shot flow that makes a blocking Graph API "me" request
 * and emits either a UserProfile wrapped as content or a default error. The request runs inside
 * the flow builder, so it happens once per collection, on whatever dispatcher collects the flow.
 */
package app.facebook

import android.os.Bundle
import app.ext.asState
import app.util.UiState as Event
import com.facebook.AccessToken
import com.facebook.GraphRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches the current user's profile from the Facebook Graph API.
 */
fun BaseFacebookViewModel.fetchUserFromGraphApi(token: AccessToken): Flow<Event<UserProfile>> = flow {
    val graphResponse = GraphRequest.newMeRequest(token, null)
        .apply {
            parameters = Bundle().apply {
                putString("fields", "id,name,first_name,last_name,email")
            }
        }
        .executeAndWait()

    val jsonObject = graphResponse.jsonObject
    // A missing JSON body is the only failure branch. Fields absent from a present body become
    // empty strings through optString.
    if (jsonObject != null) {
        val facebookId = token.userId
        val email = jsonObject.optString("email")
        val firstName = jsonObject.optString("first_name")
        val lastName = jsonObject.optString("last_name")
        val gender = jsonObject.optString("gender")
        val location = jsonObject.optString("location")
        val timezone = jsonObject.optString("timezone")
        val userProfile = UserProfile(
            facebookId, email, firstName, lastName,
            gender, location, timezone
        )
        emit(Event.Content(userProfile))
    } else {
        emit(Event.MessageError.DefaultError("Something went wrong").asState())
    }
}
