/*
 * Wraps a single VideoInfo under the field name video.
 */
package com.renbetix.server.api.data

data class VideoInfoBody(
    val video: VideoInfo
)
