/*
 * Turns two-finger pinches on a view into a flow of Dimension values: Auto when a pinch begins,
 * Fixed with the span change since then while it continues, and Fill when it ends. Single-pointer
 * touches bypass the detector, and closing the flow removes the touch listener.
 */
package app.editor.layout

import android.view.ScaleGestureDetector
import android.view.View
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun View.scaleEvents() = callbackFlow<Dimension> {
    val listener = object : ScaleGestureDetector.OnScaleGestureListener {
        private var startSpan = 0F

        // fraction is a raw span difference, so fingers 300 apart at begin and 420 now give 120.
        override fun onScale(detector: ScaleGestureDetector) =
            true.also { safeOffer(Dimension.Fixed(fraction = detector.currentSpan - startSpan)) }

        override fun onScaleBegin(detector: ScaleGestureDetector) =
            true.also { safeOffer(Dimension.Auto).also { startSpan = detector.currentSpan } }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            safeOffer(Dimension.Fill)
        }
    }
    ScaleGestureDetector(context, listener).also { detector ->
        setOnTouchListener { _, event -> if (event.pointerCount > 1) detector.onTouchEvent(event) else false }
    }
    awaitClose {
        setOnTouchListener(null)
    }
}
