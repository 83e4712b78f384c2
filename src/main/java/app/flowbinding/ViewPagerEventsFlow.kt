package app.flowbinding

import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits ViewPager page events until the producer closes, using the older pager's add/remove
 * listener pair.
 */
suspend fun ProducerScope<ProgressEvent>.events(pager: ViewPager) {
    val listener = PageChangeListener(this)
    pager.addOnPageChangeListener(listener)
    awaitClose { pager.removeOnPageChangeListener(listener) }
}
