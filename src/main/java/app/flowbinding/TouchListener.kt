/*
 * Offers each touch event a view receives to a channel.
 */
package app.flowbinding

import android.view.MotionEvent
import android.view.View
import app.ext.safeOffer
import kotlinx.coroutines.channels.SendChannel

class TouchListener(private val channel: SendChannel<MotionEvent>) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        channel.safeOffer(event)
        // Returning true consumes the event, so the view's own onTouchEvent is not called.
        return true
    }
}
