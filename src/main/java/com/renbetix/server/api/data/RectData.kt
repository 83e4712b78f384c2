/*
 * Wraps a single ElementRect value in an immutable, value-compared holder.
 */
package com.renbetix.server.api.data

data class RectData (
    val rect: ElementRect
)
