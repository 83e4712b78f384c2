/*
 * Groups an id, a type and a default flag with Image, Crop and Placement values.
 */
package com.renbetix.server.api.data

data class Watermark(
    val id: String,
    val isDefault: Boolean,
    val type: String,
    val image: Image,
    val crop: Crop,
    val defaultPlacement: Placement
)
