/*
 * Gson-mapped value grouping AwsPolicy entries, read from the JSON key policy, with upload,
 * callback and profile URL strings.
 */
package com.renbetix.server.sync.model.auth

import com.google.gson.annotations.SerializedName

data class NewAvatarData(@SerializedName("policy") val policies: List<AwsPolicy>,
                         @SerializedName("uploadUrl") val uploadUrl: String,
                         val callback: String,
                         @SerializedName("userProfileUrl")
                         val userProfileUrl: String
)
