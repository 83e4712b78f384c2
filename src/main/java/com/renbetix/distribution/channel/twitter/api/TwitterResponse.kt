/*
 * Shapes the Twitter endpoints' replies are parsed into: a string-keyed account map and two URL
 * holders.
 */
package com.renbetix.distribution.channel.twitter.api

class TwitterResponse {
    data class GetAccount(val twitter: Map<String, Account>?) {
        class Account(val id: String, val name: String)
    }
    data class GetAvatar(val url: String)
    data class GetAuthUrl(val url: String)
}
