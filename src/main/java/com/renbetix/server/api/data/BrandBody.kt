/*
 * Groups a brand's logos and watermarks with optional default choices and the owning user id.
 */
package com.renbetix.server.api.data

data class BrandBody(
    val id: String,
    val defaultLogoId: String?,
    val defaultWatermarkId: String?,
    val logos: List<Logo>,
    val watermarks: List<Watermark>,
    val userId: String
)
