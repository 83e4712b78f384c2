/*
 * Holds one video's metadata for JSON mapping with Gson.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

/**
 * The aspectRatio property uses the JSON key "ratio"; only finalVideoUrl and originCollectionId
 * may be null.
 */
data class VideoInfo(
    val title: String,
    val duration: Float,
    @SerializedName("ratio") val aspectRatio: String,
    val videoUrl : String,
    val shareUrl: String,
    val finalVideoUrl: String?,
    val videoThumb: String,
    val footageIds: List<String>,
    val originCollectionId: String?,
    val hash: String

)
