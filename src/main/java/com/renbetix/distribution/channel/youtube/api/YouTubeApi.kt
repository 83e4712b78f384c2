/*
 * Calls the YouTube distribution endpoints for one user and one video, building a fresh Retrofit
 * service on each call from the token that withIoContext passes to its block. The account lookups
 * take the first channel from the response map and then fetch that channel's avatar in a second
 * request, returning null when no channel is present. publish and disconnect forward the user's
 * value together with the given youtubeId.
 */
package com.renbetix.distribution.channel.youtube.api

import app.config2.AppConfig
import app.core.common.withIoContext
import app.model.video.Video
import app.model.video.VideoId
import app.youtube.channel.account.ChannelAccount as Account
import auth.jwt.AuthInterceptor

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

class YouTubeApi(
    private val user: VideoId,
    private val video: Video
) {

    /**
     * Built per call so that the AuthInterceptor carries the token given to that call. The naming
     * policy maps camelCase properties to snake_case JSON keys, so youtubeChannels reads the key
     * youtube_channels.
     */
    private fun service(token: String): YouTubeService =
        Retrofit.Builder()
            .baseUrl(AppConfig.uploadBaseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor(token))
                    .build()
            )
            .build().create()

    /**
     * A null or empty map gives null, and only the first entry in the map's iteration order is
     * kept. The avatar starts as null and is filled in by the callers.
     */
    private fun YouTubeResponse.GetAccount.toYouTubeAccount(): Account? =
        youtubeChannels?.values?.firstOrNull()?.let {
            Account(it.id, it.name, null)
        }

    suspend fun assignAccount(authCode: String) = withIoContext { token ->
        val service = service(token)
        service.assignAccount(
            YouTubeBody.AssignAccount(
                user.value,
                authCode
            )
        )
        // Runs only after assignAccount has returned. If no channel is found, the result is null
        // and no avatar request is made.
        service.getAccount(user.value).toYouTubeAccount()?.let { account ->
            val avatar = service.getAvatar(user.value, account.accountId)
            account.copy(avatarUrl = avatar.url)
        }
    }

    suspend fun publish(youtubeId: String) = withIoContext { token ->
        val service = service(token)
        // The video's id and url come from this instance, not from the caller.
        service.publish(
            YouTubeBody.Publish(
                user.value,
                youtubeId,
                video.id,
                video.url
            )
        )
    }

    suspend fun disconnect(youtubeId: String) = withIoContext { token ->
        val service = service(token)
        service.disconnect(
            YouTubeBody.Disconnect(
                user.value,
                youtubeId
            )
        )
    }

    /**
     * Performs the same two-step lookup as assignAccount but without linking first, so it returns
     * null if nothing is linked.
     */
    suspend fun getAccount() = withIoContext { token ->
        val service = service(token)
        service.getAccount(user.value).toYouTubeAccount()?.let { account ->
            val avatar = service.getAvatar(user.value, account.accountId)
            account.copy(avatarUrl = avatar.url)
        }
    }
}
