/*
 * Holds a brand's id, user id, its logos and a nullable default logo id.
 */
package com.renbetix.server.sync.model.brand

data class Brand(
    val id: String,
    val defaultLogoId: String?,
    val logos: List<Logo>,
    val userId: String,
)
