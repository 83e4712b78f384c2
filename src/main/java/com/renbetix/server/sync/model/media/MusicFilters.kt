/*
 * Groups MusicFilter lists into four kinds: moods, genres, instruments and tempo.
 */
package com.renbetix.server.sync.model.media

data class MusicFilters(
    val moods: List<MusicFilter>,
    val genres: List<MusicFilter>,
    val instruments: List<MusicFilter>,
    val tempo: List<MusicFilter>
)
