/*
 * Holds upload details; Gson reads and writes the policies list under the JSON key policy.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class UploadUserProfile (
   @SerializedName("policy")
    val policies: List<Policy>,
    val uploadUrl: String,
    val callback: String,
    val userProfileUrl: String
)
