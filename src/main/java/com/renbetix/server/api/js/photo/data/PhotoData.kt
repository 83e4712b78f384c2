/*
 * Immutable value holding one photo's URL, pixel width and height, crop, and animation and
 * transition ids.
 */
package com.renbetix.server.api.js.photo.data

import com.renbetix.server.api.data.PhotoCrop

data class PhotoData(val animationId: String, val crop: PhotoCrop, val transitionId: String,
                     val url: String,
                     val width: Int,
                     val height: Int
)
