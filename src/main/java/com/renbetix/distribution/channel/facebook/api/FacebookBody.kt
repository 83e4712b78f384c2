/*
 * Groups immutable payload data classes for actions on a linked Facebook account. Each carries a
 * promoUserId, and all except AssignAccount also name the facebookUserId the action targets. As
 * data classes, they compare and print by value.
 */
package com.renbetix.distribution.channel.facebook.api

class FacebookBody {
    /**
     * redirectUri falls back to FacebookService.AUTH_URL when the caller leaves it out.
     */
    data class AssignAccount(
        val promoUserId: String,
        val authCode: String,
        val redirectUri: String = FacebookService.AUTH_URL
    )

    data class Disconnect(val promoUserId: String, val facebookUserId: String)

    data class ConnectPages(
        val promoUserId: String,
        val facebookUserId: String,
        val pageIds: List<String>
    )

    data class ConnectAdAccounts(
        val promoUserId: String,
        val facebookUserId: String,
        val adAccountIds: List<String>
    )

    /**
     * Pairs one page with a video's id and the URL of its file.
     */
    data class PublishToPage(
        val promoUserId: String,
        val facebookUserId: String,
        val pageId: String,
        val videoId: String,
        val fileUrl: String
    )

    /**
     * Mirrors PublishToPage but targets one ad account instead of a page.
     */
    data class PublishToAdAccount(
        val promoUserId: String,
        val facebookUserId: String,
        val adAccountId: String,
        val videoId: String,
        val fileUrl: String
    )
}
