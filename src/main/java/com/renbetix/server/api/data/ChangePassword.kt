/*
 * Holds one flag that Gson reads from the JSON key password_was_changed.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class ChangePassword(
    @SerializedName("password_was_changed")
    val passwordWasChanged: Boolean
)
