/*
 * Immutable bundle of uploadUrl, callback, brandId and id strings plus integer height and width.
 */
package com.renbetix.server.api.data

data class LogoUploadPolicy(
    val uploadUrl: String,
    val callback: String,
    val brandId: String,
    val id: String,
    val height: Int,
    val width: Int
)
