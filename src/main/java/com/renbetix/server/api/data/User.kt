/*
 * Holds one user's record as Gson reads it from JSON, with SerializedName mapping snake_case keys
 * such as user_id onto camelCase properties; email and type use their property names as keys.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id") val userId: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    val email: String,
    val type: String,
    @SerializedName("external_id") val externalId: String,
    @SerializedName("user_token") val userToken: String,
    @SerializedName("profile_photo_url") val profilePhotoUrl: String,
    @SerializedName("show_onboard") val showOnboard: Boolean,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("plan_details") val planDetails: PlanDetails
)
