/*
 * Wraps a list of MultipartUploadUrl entries as a single object.
 */
package com.renbetix.server.sync.model.media

data class MultipartUploadUrls(
    val parts: List<MultipartUploadUrl>
)
