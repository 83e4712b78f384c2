/*
 * Blurs bitmaps on the CPU. blurScaled shrinks a copy by the sampling factor and runs three
 * horizontal-then-vertical box passes over its ARGB ints. blurBitmapSuspend does the same with
 * default options on Dispatchers.Default.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.content.Context
import android.graphics.Bitmap
import app.image.blur.BlurOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import app.logo.util.LogoBitmapLiveData
import com.squareup.picasso.RequestCreator

/**
 * Scales the bitmap down by the sampling factor (to width x height when those are set) and blurs
 * the copy; the source bitmap is left as it is.
 */
fun blurScaled(context: Context?, bitmap: Bitmap, options: BlurOptions): Bitmap {
    // Zero or negative sampling counts as 1, so the divisions below never divide by zero.
    val sampling = options.sampling.coerceAtLeast(1)
    // Example: width 0 in the options, a 1080-pixel-wide bitmap and sampling 4 give 270; the floor
    // of 1 keeps createScaledBitmap from a zero size.
    val width = ((if (options.width > 0) options.width else bitmap.width) / sampling).coerceAtLeast(1)
    val height = ((if (options.height > 0) options.height else bitmap.height) / sampling).coerceAtLeast(1)
    val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
    val pixels = IntArray(width * height)
    scaled.getPixels(pixels, 0, width, 0, 0, width, height)
    // Three box passes come close to a gaussian blur of the same radius.
    repeat(3) {
        boxBlur(pixels, width, height, options.blurRadius, horizontal = true)
        boxBlur(pixels, width, height, options.blurRadius, horizontal = false)
    }
    scaled.setPixels(pixels, 0, width, 0, 0, width, height)
    return scaled
}

suspend fun blurBitmapSuspend(context: Context, bitmap: Bitmap): Bitmap = withContext(Dispatchers.Default) {
    blurScaled(context, bitmap, BlurOptions())
}

/**
 * Blurs each row, or each column when horizontal is false, in place with a running sum over 2 *
 * radius + 1 pixels, so the cost doesn't grow with the radius; pixels past an edge repeat the edge
 * pixel.
 */
private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
    if (radius < 1) return
    val lines = if (horizontal) height else width
    val length = if (horizontal) width else height
    val line = IntArray(length)
    val window = 2 * radius + 1
    for (l in 0 until lines) {
        val start = if (horizontal) l * width else l
        val step = if (horizontal) 1 else width
        // The line is copied out because the writes below overwrite pixels whose old values the
        // window still needs.
        for (i in 0 until length) line[i] = pixels[start + i * step]
        var a = 0
        var r = 0
        var g = 0
        var b = 0
        // Primes the window for pixel 0: radius 2 reads indices -2 to 2, clamped to 0, 0, 0, 1, 2.
        for (i in -radius..radius) {
            val p = line[i.coerceIn(0, length - 1)]
            a += p ushr 24; r += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff
        }
        for (i in 0 until length) {
            // After writing the average, the window drops the pixel at i - radius and adds the one
            // at i + radius + 1.
            pixels[start + i * step] = (a / window shl 24) or (r / window shl 16) or (g / window shl 8) or (b / window)
            val out = line[(i - radius).coerceIn(0, length - 1)]
            val into = line[(i + radius + 1).coerceIn(0, length - 1)]
            a += (into ushr 24) - (out ushr 24)
            r += (into shr 16 and 0xff) - (out shr 16 and 0xff)
            g += (into shr 8 and 0xff) - (out shr 8 and 0xff)
            b += (into and 0xff) - (out and 0xff)
        }
    }
}

fun asBitmapLiveData(request: RequestCreator): LiveData<android.graphics.Bitmap> = LogoBitmapLiveData(request)
