/*
 * Holds the request bodies that TwitterApi sends, and Gson writes their fields in snake case.
 * AssignAccount sets redirectUri to TwitterService.AUTH_URL unless the caller passes another
 * value.
 */
package com.renbetix.distribution.channel.twitter.api

class TwitterBody {

    data class AssignAccount(
        val promoUserId: String,
        val oauthToken: String,
        val oauthVerifier: String,
        val redirectUri: String = TwitterService.AUTH_URL
    )

    data class Disconnect(
        val promoUserId: String,
        val twitterUserId: String
    )

    data class Publish(
        val promoUserId: String,
        val twitterUserId: String,
        val videoId: String,
        val fileUrl: String
    )

}
