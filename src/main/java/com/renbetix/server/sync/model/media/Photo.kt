/*
 * Immutable photo record with Java serialization support; Gson reads width and height from the
 * JSON keys w and h.
 */
package com.renbetix.server.sync.model.media

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only source is declared nullable.
 */
data class Photo(
        val id: String,
        @SerializedName("w") val width: Int,
        @SerializedName("h") val height: Int,
        val source: String?,
        val url: String,
        val thumbnailUrl: String,
        val hdUrl: String,
        val rawUrl: String,
        val previewUrl: String,
        val isPremium: Boolean,
        val keyword: String
) : Serializable
