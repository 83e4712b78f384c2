/*
 * Bundles a preview URL, a thumbnail URL and a title, all strings.
 */
package com.renbetix.server.api.data

data class SuggestedVideo (
    val previewUrl: String,
    val thumbnailUrl: String,
    val title: String
)
