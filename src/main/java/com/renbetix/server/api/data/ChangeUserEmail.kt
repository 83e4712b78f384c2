/*
 * Holds one flag that Gson reads from the JSON key email_was_changed.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class ChangeUserEmail(
    @SerializedName("email_was_changed")
    val emailWasChanged: Boolean
)
