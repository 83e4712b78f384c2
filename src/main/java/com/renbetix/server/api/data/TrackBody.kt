/*
 * Wraps a single track string in an immutable, value-compared data class.
 */
package com.renbetix.server.api.data

data class TrackBody (
    val track: String
)
