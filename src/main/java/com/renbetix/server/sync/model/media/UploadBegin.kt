/*
 * Pairs an upload URL with an id, both non-null strings.
 */
package com.renbetix.server.sync.model.media

data class UploadBegin(
        val uploadUrl: String,
        val id: String
)
