/*
 * Describes an aspect ratio by name, ratio string, integer width and height, and a Float x.
 */
package com.renbetix.server.api.data

data class Ratio(
    val height: Int,
    val name: String,
    val ratio: String,
    val width: Int,
    val x: Float
)
