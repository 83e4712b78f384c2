/*
 * Offers each layout change of a view to a channel as a Rect of the new bounds. The old bounds are
 * ignored.
 */
package app.flowbinding

import android.graphics.Rect
import android.view.View
import app.ext.safeOffer
import kotlinx.coroutines.channels.SendChannel

class LayoutChangeListener(
    private val channel: SendChannel<Rect>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Argument order matches Rect's left, top, right, bottom constructor.
        channel.safeOffer(Rect(left,top,right,bottom))
    }
}
