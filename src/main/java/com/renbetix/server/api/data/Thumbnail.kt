/*
 * Combines a url string with a Size that gives its height and width.
 */
package com.renbetix.server.api.data

data class Thumbnail (
    val url: String,
    val size: Size
)
