/*
 * Describes one caption by guid, and Gson reads and writes it through CaptionTypeAdapter instead
 * of its default reflection.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(CaptionTypeAdapter::class)
data class Caption(
    val config: CaptionConfig,
    val data: AbstractData,
    val guid: String,
    val timeline: CaptionTimeline,
    val type: CaptionType
)
