package app.flowbinding

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits a view's new layout bounds into this producer until it closes, then removes the listener
 * from the view.
 */
suspend fun ProducerScope<Rect>.layoutChanges(
    view: View
) {
    val listener = LayoutChangeListener(this)
    view.addOnLayoutChangeListener(listener)
    awaitClose { view.removeOnLayoutChangeListener(listener) }
}
