/*
 * Like PhotoBody, but its list holds UploadedPhoto records with hasNext.
 */
package com.renbetix.server.sync.model.media

data class UploadedPhotos(
    val photos: List<UploadedPhoto>,
    val hasNext: Boolean
)
