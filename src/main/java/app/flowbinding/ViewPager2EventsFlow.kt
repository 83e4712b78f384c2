package app.flowbinding

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits ViewPager2 page events into this producer until it closes, then unregisters the callback
 * from the pager.
 */
suspend fun ProducerScope<ProgressEvent>.events(pager: ViewPager2) {
    val listener = Page2ChangeListener(this)
    pager.registerOnPageChangeCallback(listener)
    awaitClose { pager.unregisterOnPageChangeCallback(listener) }
}
