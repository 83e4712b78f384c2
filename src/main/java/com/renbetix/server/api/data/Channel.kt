/*
 * Holds a channel's id, name and keyword, all as non-null strings.
 */
package com.renbetix.server.api.data

data class Channel(
    val id: String,
    val name: String,
    val keyword: String,
)
