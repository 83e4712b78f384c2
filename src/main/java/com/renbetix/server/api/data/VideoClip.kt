/*
 * Describes a clip from url, bounded by integer start and end values.
 */
package com.renbetix.server.api.data

data class VideoClip (val url: String, val start: Int, val end: Int)
