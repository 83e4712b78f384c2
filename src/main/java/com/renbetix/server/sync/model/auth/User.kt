/*
 * Describes a signed-in user as Gson parses it, mapping the snake_case photo URL and plan details
 * keys to these properties.
 */
package com.renbetix.server.sync.model.auth

import com.google.gson.annotations.SerializedName

data class User(
    val userId: String,
    @SerializedName("profile_photo_url") val avatarUrl: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val type: String,
    val userToken: String,
    val sessionId: String,
    @SerializedName("plan_details") val subscriptionInfo: SubscriptionInfo
)
