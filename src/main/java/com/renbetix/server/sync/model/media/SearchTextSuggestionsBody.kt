/*
 * Wraps a single list of strings in a field named result.
 */
package com.renbetix.server.sync.model.media

data class SearchTextSuggestionsBody(
    val result: List<String>
)
