/*
 * Declares the Retrofit HTTP API for linking a Facebook user to a promo user and publishing
 * through it; Retrofit builds the implementation, and each suspend function makes one request. The
 * endpoints cover getting an auth URL, turning an auth code into a user token, reading linked
 * accounts, listing and linking pages and ad accounts, posting, and deleting the user. Every path
 * starts with a slash, so Retrofit resolves it from the host root and drops any path in the base
 * URL.
 */
package com.renbetix.distribution.channel.facebook.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

import app.config2.AppConfig

interface FacebookService {

    @GET("/v3/accounts/index")
    suspend fun getAccount(
        @Query("promo_user_id") promoUserId: String
    ): FacebookResponse.GetAccount

    /**
     * Both query values have defaults, so a bare getAuthUrl() call still sends state and auth_url.
     */
    @GET("/v3/services/facebook/get-auth-code-url")
    suspend fun getAuthUrl(
        @Query("state") state: String = STATE_URL,
        @Query("auth_url") authUrl: String = AUTH_URL
    ): FacebookResponse.GetAuthUrl

    @POST("/v3/services/facebook/create-user-token-from-auth-code")
    suspend fun assignAccount(
        @Body body: FacebookBody.AssignAccount
    )

    @HTTP(method = "DELETE", path = "/v3/services/facebook/delete-user", hasBody = true)
    suspend fun disconnect(
        @Body body: FacebookBody.Disconnect
    ): Response<Unit>

    @GET("/v3/services/facebook/get-user-avatar")
    suspend fun getAvatar(
        @Query("promo_user_id") promoUserId: String,
        @Query("facebook_user_id") facebookId: String
    ): FacebookResponse.GetAvatar

    /**
     * Shares GetAvatar with getAvatar and adds page_id to pick the page.
     */
    @GET("/v3/services/facebook/get-page-avatar")
    suspend fun getPageAvatar(
        @Query("promo_user_id") promoUserId: String,
        @Query("facebook_user_id") facebookId: String,
        @Query("page_id") pageId: String
    ): FacebookResponse.GetAvatar

    @GET("/v3/services/facebook/get-available-ad-accounts")
    suspend fun getAvailableAdAccounts(
        @Query("promo_user_id") promoUserId: String,
        @Query("facebook_user_id") facebookId: String
    ): FacebookResponse.GetAdAccounts

    @GET("/v3/services/facebook/get-available-pages")
    suspend fun getAvailablePages(
        @Query("promo_user_id") promoUserId: String,
        @Query("facebook_user_id") facebookId: String
    ): FacebookResponse.GetPages

    @POST("/v3/services/facebook/post-to-page")
    suspend fun publishToPage(
        @Body body: FacebookBody.PublishToPage
    )

    @POST("/v3/services/facebook/link-ad-accounts-to-user")
    suspend fun connectAdAccounts(
        @Body body: FacebookBody.ConnectAdAccounts
    )

    @POST("/v3/services/facebook/create-page-tokens")
    suspend fun connectPages(
        @Body body: FacebookBody.ConnectPages
    )

    @POST("/v3/services/facebook/post-to-ad")
    suspend fun publishToAdAccount(
        @Body body: FacebookBody.PublishToAdAccount
    )

    /**
     * Both values are read from AppConfig.baseUrl once, when the companion is first initialized.
     */
    companion object {
        val STATE_URL = AppConfig.baseUrl
        // The path is appended with no separator, so the URL is well formed only if baseUrl ends
        // with a slash.
        val AUTH_URL = "${AppConfig.baseUrl}promoVideos/distribution/v2/facebook-auth"
    }
}
