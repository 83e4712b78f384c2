/*
 * Bundles a width, an fps value and a list of VideoClip values into one parameter object.
 */
package com.renbetix.server.api.data

data class VideoThumbnailsParam(
    val width: Int,
    val fps: Float,
    val clips: List<VideoClip>
)
