/*
 * Serializable audio record of five non-null strings and one isUpload Boolean.
 */
package com.renbetix.server.sync.model.media

import java.io.Serializable

data class UploadedAudio(
    val id: String,
    val url: String,
    val thumbnailUrl: String,
    val title: String,
    val artist: String,
    val isUpload: Boolean
) : Serializable
