/*
 * Holds one video entry: preview, thumbnail and endpoint URLs, title, duration, resolution,
 * keyword and several flags.
 */
package com.renbetix.server.sync.model.media

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The aspectRatio field maps to the JSON key ratio under Gson, and only title and source are
 * declared nullable.
 */
data class CollectionVideo(
    val videoId: String,

    val previewUrl: String,

    val smallPreviewUrl: String,

    val thumbnailUrl: String,

    val title: String?,

    val duration: Float,

    @SerializedName("ratio")
    val aspectRatio: String,

    val resolution: String,

    val isCollection: Boolean,

    val isUpload: Boolean,

    val rawVideoIds: List<String>,

    val endpointUrl: String,

    val isPremium: Boolean,

    val isMobileFree: Boolean,

    val keyword: String,

    val source: String?
) : Serializable
