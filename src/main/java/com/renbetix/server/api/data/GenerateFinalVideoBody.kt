/*
 * Single-field body whose creationTime maps to the JSON key creation_time through Gson's
 * SerializedName.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class GenerateFinalVideoBody (
    @SerializedName("creation_time")
    val creationTime: Int
)
