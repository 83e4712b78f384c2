package com.renbetix.server.api.data

/**
 * An element's box in the editor's data units: left edge, top edge, width and height.
 */
data class ElementRect(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float
)
