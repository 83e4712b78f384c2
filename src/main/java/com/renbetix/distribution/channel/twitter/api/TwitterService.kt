/*
 * Declares suspending Retrofit endpoints for reading, linking, posting to and unlinking a Twitter
 * account, plus one that returns an authorization URL. Only disconnect returns the raw Response,
 * so a non-2xx status comes back to the caller instead of being thrown; the rest return parsed
 * bodies or Unit. The getAuthUrl defaults are read from AppConfig when the companion is
 * initialized.
 */
package com.renbetix.distribution.channel.twitter.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

import app.config2.AppConfig

interface TwitterService {

    @GET("/v3/accounts/index")
    suspend fun getAccount(@Query("promo_user_id") userId: String): TwitterResponse.GetAccount

    @GET("/v3/services/twitter/get-user-avatar")
    suspend fun getAvatar(
        @Query("promo_user_id") userId: String,
        @Query("twitter_user_id") accountId: String
    ): TwitterResponse.GetAvatar

    @POST("/v3/services/twitter/create-user-token-from-auth-credentials")
    suspend fun assignAccount(@Body body: TwitterBody.AssignAccount)

    @POST("/v3/services/twitter/post")
    suspend fun publish(@Body body: TwitterBody.Publish)

    // Both query parameters default to addresses under the app's base URL
    @GET("/v3/services/twitter/get-request-token-and-auth-code-url")
    suspend fun getAuthUrl(
        @Query("state") state: String = STATE_URL,
        @Query("auth_url") authUrl: String = AUTH_URL
    ): TwitterResponse.GetAuthUrl

    @HTTP(method = "DELETE", path = "/v3/services/twitter/delete-user-token", hasBody = true)
    suspend fun disconnect(@Body body: TwitterBody.Disconnect): Response<Unit>

    companion object {
        val STATE_URL =
            AppConfig.baseUrl
        // Joined without a separator, so AppConfig.baseUrl is expected to end in a slash for this
        // path to be well formed.
        val AUTH_URL =
            "${AppConfig.baseUrl}promoVideos/distribution/v2/twitter-auth"
    }
}
