/*
 * Groups Music entries into a single list held under the music field.
 */
package com.renbetix.server.api.data

data class Musics(
    val music: List<Music>
)
