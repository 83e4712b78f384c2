/*
 * Value holder for an upload url, a callback, brand and logo ids, and a height and width.
 */
package com.renbetix.server.sync.model.brand

data class LogoUploadPolicy(
    val uploadUrl: String,
    val callback: String,
    val brandId: String,
    val id: String,
    val height: Int,
    val width: Int,
)
