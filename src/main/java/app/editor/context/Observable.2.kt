package app.editor.context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Turns the [LiveData] into a flow.
 * The current value is sent first, then an observer is attached forever
 * and detached again when the flow is closed.
 */
fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {

    // Passes every non-null value on to the flow
    val observer = Observer<T> { changed ->
        changed?.let { offer(it) }
    }

    // First, send the initial value
    value?.let {
        // offer never suspends, so the first value is sent from the calling thread; a null initial
        // value sends nothing, and neither do later null values.
        offer(it)
    }
    // Then start listening for changes
    observeForever(observer)

    // When the flow is closed, remove the observer
    awaitClose { removeObserver(observer) }
}
