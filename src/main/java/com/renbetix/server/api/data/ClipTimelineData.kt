/*
 * Timeline point holding a timestamp, a transition name and that transition's duration, all
 * required.
 */
package com.renbetix.server.api.data

data class ClipTimelineData(
    val timestamp: Float,
    val transition: String,
    val transitionDuration: Float
)
