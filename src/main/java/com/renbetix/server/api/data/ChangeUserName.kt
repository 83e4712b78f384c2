/*
 * Holds one flag that Gson reads from the JSON key name_was_changed.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class ChangeUserName(
    @SerializedName("name_was_changed")
    val nameWasChanged: Boolean
)
