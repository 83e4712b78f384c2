/*
 * Holds only an uploadUrl string, like UploadBegin without its id.
 */
package com.renbetix.server.sync.model.media

data class UploadUrl(
    val uploadUrl: String)
