/*
 * Holds a start and end as floats, with no ordering checked here.
 */
package com.renbetix.server.api.data

data class CaptionTimeline(
    val start: Float,
    val end: Float
)
