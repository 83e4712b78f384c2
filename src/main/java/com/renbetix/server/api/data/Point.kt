package com.renbetix.server.api.data

/**
 * A watermark anchor in one layout's data units.
 */
data class Point(
    val x: Float,
    val y: Float
)
