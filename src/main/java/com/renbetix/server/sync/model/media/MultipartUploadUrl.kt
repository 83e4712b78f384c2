/*
 * Pairs a part number with the upload URL string for that part.
 */
package com.renbetix.server.sync.model.media

data class MultipartUploadUrl(
    val part: Int,
    val uploadUrl: String
)
