/*
 * Holds two required Float fields and nothing else.
 */
package com.renbetix.server.api.data

data class ElementPosition(
    val x: Float,
    val y: Float
)
