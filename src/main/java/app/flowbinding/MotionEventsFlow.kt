package app.flowbinding

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Streams a view's touch events until the producer closes, then sets the view's touch listener to
 * null.
 */
suspend fun ProducerScope<MotionEvent>.motionEvents(view: View) {
    view.setOnTouchListener(TouchListener(this))
    awaitClose { view.setOnTouchListener(null) }
}
