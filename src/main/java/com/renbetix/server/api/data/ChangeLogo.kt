/*
 * Carries a logo's id and url with its integer width and height.
 */
package com.renbetix.server.api.data

data class ChangeLogo(
    val id: String,
    val url: String,
    val width: Int,
    val height: Int
)
