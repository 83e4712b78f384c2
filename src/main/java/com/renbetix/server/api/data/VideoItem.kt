/*
 * Describes one video entry, as listed in VideosBody, with its playback, share, thumbnail and edit
 * URLs.
 */
package com.renbetix.server.api.data

data class VideoItem(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val keyword: String,
    val videoUrl : String,
    val shareUrl: String,
    val isMobileSupported: Boolean,
    val ratio: String,
    val duration: Float,
    val editPageUrl: String
)
