/*
 * Wraps a list of Photo records together with a hasNext flag.
 */
package com.renbetix.server.sync.model.media

data class PhotoBody(
        val photos: List<Photo>,
        val hasNext: Boolean
)
