/*
 * Turns touches on a view into a flow of Bounds at integer view coordinates: Start on each down,
 * Custom on a single tap up, End on a long press. Closing the flow removes the touch listener.
 */
package app.editor.layout

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun View.touchEvents() = callbackFlow<Bounds> {
    GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the listener consume the down, so the view keeps getting the rest
        // of the gesture for taps and long presses.
        override fun onDown(e: MotionEvent) = true.also {
            safeOffer(Bounds.Start(e.x.toInt(), e.y.toInt()))
        }

        override fun onSingleTapUp(e: MotionEvent) = true.also {
            safeOffer(Bounds.Custom(e.x.toInt(), e.y.toInt()))
        }

        override fun onLongPress(e: MotionEvent) {
            safeOffer(Bounds.End(e.x.toInt(), e.y.toInt()))
        }
    })
        .also { it.setIsLongpressEnabled(true) }
        .also { setOnTouchListener { _, event -> it.onTouchEvent(event) } }
    awaitClose {
        setOnTouchListener(null)
    }
}
