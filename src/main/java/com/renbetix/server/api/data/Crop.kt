/*
 * Immutable record of four Int fields, a url string and a required TargetSize.
 */
package com.renbetix.server.api.data

data class Crop(
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int,
    val url: String,
    val targetSize: TargetSize
)
