/*
 * Assembles captions, clips, music, one config and one ratio; only brandId may be null.
 */
package com.renbetix.server.api.data

data class PromoVideo(
    val brandId: String?,
    val captions: List<Caption>,
    val clips: List<Clip>,
    val config: Config,
    val music: List<Music>,
    val ratio: Ratio
)
