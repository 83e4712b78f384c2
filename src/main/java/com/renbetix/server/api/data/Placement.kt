/*
 * Groups a Position with scale, opacity and saturation floats; no range is checked here.
 */
package com.renbetix.server.api.data

data class Placement(
    val positions: Position,
    val scale: Float,
    val opacity: Float,
    val saturation: Float
)
