/*
 * Color record of three Int fields and a Float alpha that may be null.
 */
package com.renbetix.server.api.data

data class CssColor(
    val r: Int,
    val g: Int,
    val b: Int,
    val alpha: Float?
)
