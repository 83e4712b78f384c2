/*
 * Holds one filter option as a title and a key string.
 */
package com.renbetix.server.sync.model.media

data class MusicFilter(
        val title: String,
        val key: String
)
