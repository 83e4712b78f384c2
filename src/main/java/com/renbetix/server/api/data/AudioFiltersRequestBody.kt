/*
 * Uses the same four categories as AudioFiltersBody, but each entry is a plain string.
 */
package com.renbetix.server.api.data

data class AudioFiltersRequestBody(
    val moods: List<String>,
    val genres: List<String>,
    val instruments: List<String>,
    val tempo: List<String>
)
