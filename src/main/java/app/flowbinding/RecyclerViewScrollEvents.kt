/*
 * Merges a RecyclerView's scroll-state and scroll-distance callbacks into one flow of ViewEvent
 * values, each drawn from a pool rather than built anew.
 */
package app.flowbinding

import androidx.recyclerview.widget.RecyclerView
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun RecyclerView.scrollEvents(): Flow<ViewEvent> = callbackFlow {
    // Emitted events are taken from pools instead of being allocated per callback.
    val statePool = RoundRobinPool<Tap>(0, { Tap() }, 1)
    val offsetPool = RoundRobinPool<MutablePoint>(0, { MutablePoint() }, 1)

    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            safeOffer(statePool.next())
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The pooled point's x and y are overwritten with this callback's deltas before it is
            // offered, so its contents reflect the latest scroll step.
            val distance = offsetPool.next()
            distance.x = dx
            distance.y = dy
            safeOffer(distance)
        }
    }
    addOnScrollListener(listener)

    awaitClose { removeOnScrollListener(listener) }
}
