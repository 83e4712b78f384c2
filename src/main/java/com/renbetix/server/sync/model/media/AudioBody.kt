/*
 * Wraps a list of Audio values under the field name music.
 */
package com.renbetix.server.sync.model.media

data class AudioBody(
    val music: List<Audio>,
)
