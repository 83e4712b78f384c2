/*
 * Immutable, Serializable crop record; id, source and sourceVideoId may be null, but aspectRatio
 * may not.
 */
package com.renbetix.server.api.data

import java.io.Serializable

data class ClipCrop(
    val aspectRatio: String,
    val h: Float,
    val id: String?,
    val source: String?,
    val sourceVideoId: String?,
    val w: Float,
    val x: Float,
    val y: Float
) : Serializable
