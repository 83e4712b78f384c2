/*
 * Query paging values: keyword may be null, while page and limit are always set.
 */
package com.renbetix.server.api.data

data class PersonalChannelParams(
    val keyword: String?,
    val page: Int,
    val limit: Int
)
