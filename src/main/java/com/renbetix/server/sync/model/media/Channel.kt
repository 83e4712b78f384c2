/*
 * Holds a channel's type string, integer id and name, with equality comparing all three.
 */
package com.renbetix.server.sync.model.media

data class Channel(
    val type: String,
    val id: Int,
    val name: String,
)
