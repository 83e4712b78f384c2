/*
 * Holds VideoItem entries with a total kept separately, so total need not equal videos.size.
 */
package com.renbetix.server.api.data

data class VideosBody(
    val videos: List<VideoItem>,
    val total: Int
)
