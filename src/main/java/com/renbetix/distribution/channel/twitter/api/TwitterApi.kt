/*
 * Wraps calls to the remote Twitter-linking service for one user and one video. Each public method
 * builds a fresh Retrofit service around the token that withIoContext hands to its block, sends a
 * TwitterBody request and returns the outcome as a Result. Account lookups go through
 * getAccountWithAvatar, which makes two requests in order because the avatar request needs the
 * account id from the first.
 */
package com.renbetix.distribution.channel.twitter.api

import app.config2.AppConfig
import app.core.common.withIoContext
import app.model.video.VideoId
import app.model.video.Video
import app.net.retry.Result
import auth.jwt.AuthInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import distribution.twitter.account.TwitterAccount
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class TwitterApi(
    private val user: VideoId,
    private val video: Video
) {

    /**
     * A new client is built for each call, so the AuthInterceptor always carries the token given
     * for that call.
     */
    private fun service(token: String): TwitterService {
        val builder = Retrofit.Builder()
            .baseUrl(AppConfig.uploadBaseUrl)

        // Field names are sent in snake case, so promoUserId goes out as promo_user_id.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.interceptors().add(AuthInterceptor(token))
        builder.client(clientBuilder.build())
        val retrofit = builder.build()

        return retrofit.create(TwitterService::class.java)
    }

    suspend fun getAuthUrl(): Result<String> = withIoContext {
        val service = this@TwitterApi.service(it)
        service.getAuthUrl().url
    }

    suspend fun assignAccount(
        authToken: String,
        authVerifier: String
    ): Result<TwitterAccount?> = withIoContext {
        val service = this@TwitterApi.service(it)
        // After assigning, the account is read back so the caller gets the linked account with its
        // avatar.
        service.assignAccount(TwitterBody.AssignAccount(user.value, authToken, authVerifier))
        getAccountWithAvatar(service, user.value)
    }

    suspend fun disconnect(twitterUserId: String): Result<Response<Unit>> = withIoContext {
        val service = this@TwitterApi.service(it)
        service.disconnect(TwitterBody.Disconnect(user.value, twitterUserId))
    }

    suspend fun getAccount(): Result<TwitterAccount?> = withIoContext {
        val service = this@TwitterApi.service(it)
        getAccountWithAvatar(service, user.value)
    }

    suspend fun publish(twitterUserId: String): Result<Unit> = withIoContext {
        val service = this@TwitterApi.service(it)
        // Sends this user's id, the chosen Twitter account and the video's id and url together.
        service.publish(TwitterBody.Publish(user.value, twitterUserId, video.id, video.url))
    }

    // Loads the linked account first, then fetches its avatar url.
    suspend fun getAccountWithAvatar(service: TwitterService, userId: String):
            TwitterAccount? {
        // When no account is linked, this returns null and makes no avatar request.
        val account = service.getAccount(userId).toTwitterAccount() ?: return null
        val avatar = service.getAvatar(userId, account.accountId)
        return TwitterAccount(
            account.accountId,
            account.name,
            avatar.url
        )
    }

    private fun TwitterResponse.GetAccount.toTwitterAccount(): TwitterAccount? {
        // Only the first entry of the twitter values is used, and its avatar stays null until
        // getAccountWithAvatar fills it.
        val account = twitter?.values?.firstOrNull() ?: return null
        return TwitterAccount(
            account.id,
            account.name,
            null
        )
    }

}
