/*
 * Describes one audio item with its urls, title, artist, type and flags; it is Serializable for
 * java.io serialization, unlike AudioBody.
 */
package com.renbetix.server.sync.model.media

import java.io.Serializable

data class Audio(
    val id: String,
    val url: String,
    val thumbnailUrl: String,
    val title: String,
    val artist: String,
    val isUpload: Boolean,
    val type: String,
    val isMultiDuration: Boolean,
    val isNew: Boolean,
) : Serializable
