package app.editor.clip

import app.editor.flow.CropRect
import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.ClipCrop

/**
 * A clip's crop in the source video's terms. width and height are the source frame's size in
 * pixels, read from the video's resolution ("1920x1080"); cropRect holds the crop's edges as
 * fractions of that frame, so a crop at x 480 with w 960 in a 1920 wide video gives left 0.25
 * and right 0.75.
 */
class ClipCropModel(private val clip: Clip) {

    /**
     * Width and height of the source frame, or null when the resolution can't be read.
     */
    private val size: Pair<Float, Float>? by lazy {
        clip.video.resolution.split('x', 'X').mapNotNull { it.trim().toFloatOrNull() }
            .takeIf { it.size == 2 && it[0] > 0f && it[1] > 0f }
            ?.let { it[0] to it[1] }
    }

    /**
     * Read on first use; 1 when the resolution is unknown.
     */
    val width: Lazy<Float> = lazy { size?.first ?: 1f }

    val height: Float
        get() = size?.second ?: 1f

    /**
     * The whole frame when the clip has no crop or the frame size is unknown.
     */
    val cropRect: CropRect
        get() {
            val crop: ClipCrop? = clip.crop
            return if (crop == null || size == null) CropRect(0f, 0f, 1f, 1f)
            else CropRect(crop.x / width.value, crop.y / height, (crop.x + crop.w) / width.value, (crop.y + crop.h) / height)
        }
}
