/*
 * User profile value that implements Serializable so it can travel in an Intent, where the
 * companion object reads it under one shared extra key.
 */
package com.renbetix.server.sync.model.auth

import android.content.Intent
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Profile(@SerializedName("profile_photo_url") val avatarUrl: String?,
                   val firstName: String,
                   val lastName: String,
                   val email: String,
                   val isFacebookUser: Boolean,
                   val isNativeUser: Boolean
) : Serializable {
    companion object {
        /**
         * Senders must put the Profile under this key for fromIntentExtra to find it.
         */
        const val EXTRA_NAME: String = "USER_PROFILE_EXTRA"

        fun fromIntentExtra(intent: Intent): Profile {
            // The cast throws if the extra is missing, since null cannot become a non-null
            // Profile.
            return intent.getSerializableExtra(EXTRA_NAME) as Profile
        }
    }
}
