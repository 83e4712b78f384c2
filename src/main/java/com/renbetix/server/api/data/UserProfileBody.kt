/*
 * Holds the user's profile details, read from JSON by Gson and passed between Android screens as a
 * Serializable Intent extra stored under EXTRA_NAME.
 */
package com.renbetix.server.api.data

import android.content.Intent
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserProfileBody(
    @SerializedName("profile_photo_url") val profilePhotoUrl: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    val email: String,
    val joined: String,
    @SerializedName("is_facebook_user") val isFacebookUser: Boolean,
    @SerializedName("is_native_user") val isNativeUser: Boolean
) : Serializable {
    companion object {
        const val EXTRA_NAME = "USER_PROFILE_EXTRA"

        fun fromIntentExtra(intent: Intent) : UserProfileBody {
            // The extra must already be stored under EXTRA_NAME, because a missing extra or one of
            // another type makes this cast throw.
            return intent.getSerializableExtra(EXTRA_NAME) as UserProfileBody
        }
    }
}
