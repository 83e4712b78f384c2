/*
 * Holds the reply shapes that FacebookService decodes, as nested classes under one holder with no
 * members of its own. GetAccount maps keys to Wrapper entries, each bundling one account with
 * keyed maps of its pages and ad accounts, while GetPages and GetAdAccounts carry flat lists.
 */
package com.renbetix.distribution.channel.facebook.api

class FacebookResponse {

    data class GetAuthUrl(
        val url: String
    )

    /**
     * Every collection in these replies is nullable, so callers must treat null as having no
     * entries before iterating.
     */
    data class GetAccount(
        val facebook: Map<String, Wrapper>?
    ) {
        class Wrapper(
            val account: Account,
            val pages: Map<String, Page>?,
            val adAccounts: Map<String, AdAccount>?
        )

        class Account(
            val id: String,
            val name: String
        )

        class Page(
            val pageId: String,
            val name: String
        )

        class AdAccount(
            val adAccountId: String,
            val name: String
        )
    }


    data class GetAvatar(
        val url: String
    )

    data class GetPages(
        val pages: List<Page>?
    ) {
        /**
         * Unlike GetAccount.Page, this page uses id rather than pageId and carries an optional
         * avatarUrl.
         */
        class Page(
            val id: String,
            val name: String,
            val avatarUrl: String?
        )
    }

    data class GetAdAccounts(
        val adAccounts: List<AdAccount>?
    ) {
        class AdAccount(
            val id: String,
            val name: String
        )
    }
}
