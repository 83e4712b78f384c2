/*
 * Turns scroll-state callbacks into a flow of RecyclerView SCROLL_STATE_* values; each collection
 * adds its own listener and removes it when the flow closes.
 */
package app.ui.scroll

import androidx.recyclerview.widget.RecyclerView
import app.ext.safeOffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

inline fun RecyclerView.scrollStateChanges() = callbackFlow<Int> {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
            safeOffer(state)
        }
    }
    addOnScrollListener(listener)
    awaitClose { removeOnScrollListener(listener) }
}
