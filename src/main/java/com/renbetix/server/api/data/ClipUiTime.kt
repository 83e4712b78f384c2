/*
 * Wraps exactly one required ClipTimeline and adds no other fields.
 */
package com.renbetix.server.api.data

data class ClipUiTime(
    val timeline: ClipTimeline
)
