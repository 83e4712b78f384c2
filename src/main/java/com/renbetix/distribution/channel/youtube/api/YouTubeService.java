/*
 * Declares the HTTP calls the YouTube channel integration makes: fetch a channel avatar or
 * account, publish a post, link a channel from an auth code, and remove a channel token. Each
 * method takes a Continuation and returns Object, the Kotlin coroutine convention that Retrofit
 * accepts for suspend functions.
 */
package com.renbetix.distribution.channel.youtube.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface YouTubeService {

    @GET("/v3/services/youtube/get-channel-avatar")
    Object getAvatar(
            @Query("promo_user_id") String promoUserId,
            @Query("channel_id") String channelId,
            Continuation<? super YouTubeResponse.GetAvatar> continuation
    );

    @POST("/v3/services/youtube/post")
    Object publish(@Body YouTubeBody.Publish body, Continuation<? super Unit> continuation);

    @GET("/v3/accounts/index")
    Object getAccount(
            @Query("promo_user_id") String promoUserId,
            Continuation<? super YouTubeResponse.GetAccount> continuation
    );

    @POST("/v3/services/youtube/create-channel-token-from-auth-code")
    Object assignAccount(@Body YouTubeBody.AssignAccount body, Continuation<? super Unit> continuation);

    @HTTP(method = "DELETE", path = "/v3/services/youtube/delete-channel-token", hasBody = true)
    Object disconnect(@Body YouTubeBody.Disconnect body, Continuation<? super Response<Unit>> continuation);

}
