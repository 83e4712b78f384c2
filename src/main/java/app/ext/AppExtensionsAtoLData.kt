/*
 * Unwraps API results, measures a clip from its start to its end timestamp, and forwards layout
 * calls to a RectLayout.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.editor2.RectLayout
import app.net.response.ApiResult
import com.renbetix.server.api.data.ClipTimeline

/**
 * The body of a success; any other result is thrown as an IllegalStateException naming it.
 */
fun <T> ApiResult<T>.bodyOrThrow(): T = when (this) {
    is ApiResult.Success -> body
    else -> throw IllegalStateException("Unhandled $this")
}

/**
 * Example: start 1.5 and end 4.0 give 2.5.
 */
fun clipDuration(timeline: ClipTimeline): Float = timeline.end.timestamp - timeline.start.timestamp

/**
 * With bit 8 of mask set, layout gets null instead of onLayout.
 */
fun layoutDefault(
    layout: RectLayout,
    x: Float,
    y: Float,
    factor: Float,
    onLayout: ((Int, Int, Int, Int) -> Unit)?,
    onDataUpdated: (Float, Float, Float, Float) -> Unit,
    mask: Int,
    marker: Any?
) = layout.layout(x, y, factor, if (mask and 8 != 0) null else onLayout, onDataUpdated)
