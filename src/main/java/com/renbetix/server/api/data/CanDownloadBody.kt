/*
 * Carries whether a download is allowed, credit counts and display texts; Gson maps the snake_case
 * keys given in @SerializedName, while description and thumbUrl have no annotation.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class CanDownloadBody(
    @SerializedName("can_download")
    val canDownload: Boolean,
    @SerializedName("credits_left")
    val creditsLeft: Int,
    @SerializedName("current_video_credits")
    val currentVideoCredits: Int,
    @SerializedName("has_plan")
    val hasPlan: Boolean,
    @SerializedName("top_text")
    val topText: String,
    val description: List<String>,
    @SerializedName("bottom_text")
    val bottomText: String,
    val thumbUrl: String
)
