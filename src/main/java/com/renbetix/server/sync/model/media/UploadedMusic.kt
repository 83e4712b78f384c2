/*
 * Wraps a list of UploadedAudio records under the field music.
 */
package com.renbetix.server.sync.model.media

data class UploadedMusic(
    val music: List<UploadedAudio>
)
