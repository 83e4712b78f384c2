/*
 * Serializable photo; unlike Photo, source is non-null and w and h have no SerializedName mapping.
 */
package com.renbetix.server.sync.model.media

import java.io.Serializable

data class UploadedPhoto(
    val id: String,
    val url: String,
    val thumbnailUrl: String,
    val w: Int,
    val h: Int,
    val source: String,
    val isPremium: Boolean,
    val createdDate: String
) : Serializable
