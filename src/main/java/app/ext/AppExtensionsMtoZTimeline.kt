@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.ClipTimeline
import com.renbetix.server.api.data.ClipType

/**
 * A range from 2 to 6 gives 4.
 */
fun ClosedRange<Float>.middle(): Float = (start + endInclusive) / 2f

fun rangeStart(range: ClosedRange<Float>): Float = range.start

fun ClipTimeline.toFloatRange(): ClosedFloatingPointRange<Float> = start.timestamp..end.timestamp

/**
 * A photo clip shows its photo's thumbnail, a video clip its video's.
 */
val Clip.thumbnailUrl: String?
    get() = when (type) {
        ClipType.PHOTO -> photo?.thumbnailUrl
        else -> video.thumbnailUrl
    }
