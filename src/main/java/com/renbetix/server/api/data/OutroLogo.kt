/*
 * Only type is required; rect, imageScale, mask, url and id may each be null.
 */
package com.renbetix.server.api.data

data class OutroLogo(
    val rect: ElementRect?,
    val type: LogoType,
    val imageScale: Float?,
    val mask: LogoMask?,
    val url: String?,
    val id: String?
)
