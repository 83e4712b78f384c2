/*
 * Groups AudioFilter options into four categories: moods, genres, instruments and tempo.
 */
package com.renbetix.server.api.data

data class AudioFiltersBody(
    val moods: List<AudioFilter>,
    val genres: List<AudioFilter>,
    val instruments: List<AudioFilter>,
    val tempo: List<AudioFilter>
)
