/*
 * Pairs a list of CollectionVideo entries with a single hasNext flag.
 */
package com.renbetix.server.sync.model.media

data class CollectionVideosBody(
    val videos: List<CollectionVideo>,
    val hasNext: Boolean
)
