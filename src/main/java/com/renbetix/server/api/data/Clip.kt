/*
 * Groups a clip's guid, type, crop, timelines and video together.
 */
package com.renbetix.server.api.data

import com.renbetix.server.sync.model.media.CollectionVideo
import com.renbetix.server.sync.model.media.Photo

/**
 * Only photo and animation may be null, and every other field is required.
 */
data class Clip(
    val guid: String,
    val type: ClipType,
    val photo: Photo?,
    val animation: PhotoAnimation?,
    val crop: ClipCrop,
    val timeline: ClipTimeline,
    val uiTime: ClipUiTime,
    val video: CollectionVideo,
)
