/*
 * Nests three immutable value holders that each carry a promoUserId; Publish and Disconnect also
 * name the target channelId.
 */
package com.renbetix.distribution.channel.youtube.api

class YouTubeBody {
    data class AssignAccount(
        val promoUserId: String,
        val authCode: String
    )

    data class Publish(
        val promoUserId: String,
        val channelId: String,
        val videoId: String,
        val fileUrl: String
    )

    data class Disconnect(
        val promoUserId: String,
        val channelId: String
    )
}
