/*
 * Immutable value holder carrying three non-null strings: uploadUrl, callback and
 * uploadedVideoUrl.
 */
package com.renbetix.server.api.data

data class MultipartCloseUploadVideo(
    val uploadUrl: String,
    val callback: String,
    val uploadedVideoUrl: String
)
