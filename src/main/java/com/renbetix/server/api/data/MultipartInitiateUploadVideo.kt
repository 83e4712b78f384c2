/*
 * Immutable value pairing an upload URL with a video identifier, both non-null strings.
 */
package com.renbetix.server.api.data

data class MultipartInitiateUploadVideo(
    val uploadUrl: String,
    val videoId: String
)
