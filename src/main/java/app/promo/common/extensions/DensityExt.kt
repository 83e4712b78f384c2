package app.promo.common.extensions

import android.content.Context
import android.util.DisplayMetrics

/**
 * The density bucket of the screen, named as resource folders name it (mdpi, hdpi, xhdpi …).
 */
fun Context.deviceDensityName(): String {
    val dpi = resources.displayMetrics.densityDpi
    return when {
        dpi <= DisplayMetrics.DENSITY_LOW -> "ldpi"
        dpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        dpi <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
        dpi <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        dpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        else -> "xxxhdpi"
    }
}
