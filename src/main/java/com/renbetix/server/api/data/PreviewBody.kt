/*
 * Carries one video's preview data: title, id, Float duration, raw video ids, ratio, URLs,
 * creation time, collection flag, keyword and thumbnail.
 */
package com.renbetix.server.api.data

data class PreviewBody(
    val videoTitle: String,
    val videoId: String,
    val videoDuration: Float,
    val rawVideoIds: List<String>,
    val ratio: String,
    val videoUrl: String,
    val createdAt: String,
    val isCollection: Boolean,
    val editUrl: String,
    val keyword: String,
    val videoThumbnail: String
)
