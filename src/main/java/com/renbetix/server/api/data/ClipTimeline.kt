/*
 * Pairs a required start and end ClipTimelineData with an offset that may be null.
 */
package com.renbetix.server.api.data

data class ClipTimeline(
    val start: ClipTimelineData,
    val offset: Float?,
    val end: ClipTimelineData
)
