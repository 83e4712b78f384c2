/*
 * Nests the holders for account lookups and avatar URL results.
 */
package com.renbetix.distribution.channel.youtube.api

class YouTubeResponse {
    data class GetAccount(
        val youtubeChannels: Map<String, Account>?
    ) {
        /**
         * Not a data class, so Accounts compare by identity.
         */
        class Account(
            val id: String,
            val name: String
        )
    }

    data class GetAvatar(
        val url: String
    )
}
