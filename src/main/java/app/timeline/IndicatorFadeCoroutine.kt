/*
 * Cancels any running animation on the time indicator and makes it fully opaque. When
 * indicatorHidden is false, it then waits and fades the indicator out over 250 ms.
 */
package app.timeline

import android.widget.ImageView
import app.ext.delayFor
import com.renbetix.mobile.R

suspend fun fadeIndicator(indicatorHidden: Boolean, fragment: TimelineFragment) {
    // Clearing first keeps a running fade from overriding the alpha reset below.
    fragment.requireView().findViewById<ImageView>(R.id.imgTimeIndicator)!!.clearAnimation()
    val imageView = fragment.requireView().findViewById<ImageView>(R.id.imgTimeIndicator)!!
    imageView.alpha = 1f
    if (!indicatorHidden) {
        delayFor(250)
        fragment.requireView().findViewById<ImageView>(R.id.imgTimeIndicator)!!.animate().alpha(0f).setDuration(250).start()
    }
}
