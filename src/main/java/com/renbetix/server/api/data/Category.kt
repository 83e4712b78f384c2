/*
 * Pairs a category name with its Thumbnail, and neither may be null.
 */
package com.renbetix.server.api.data

data class Category(
    val name: String,
    val thumbnail: Thumbnail,
)
