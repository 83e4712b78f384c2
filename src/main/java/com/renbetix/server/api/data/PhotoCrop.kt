/*
 * Crop rectangle with an aspect ratio label; it implements java.io.Serializable so it can be
 * serialized.
 */
package com.renbetix.server.api.data

import java.io.Serializable

data class PhotoCrop(
    val aspectRatio: String,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int
) : Serializable
