package app.editor.context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

class Observable<T> {
    private val channel = ConflatedBroadcastChannel<T>()

    fun asFlow() = flow {
        observe {
            emit(it)
        }
    }

    suspend fun observe(block: suspend (T) -> Unit) {
        // A subscription starts with the latest value; a slow consumer sees only the newest one.
        val sub = channel.openSubscription()
        for (value in sub) {
            block(value)
        }
    }

    /**
     * Throws if no value has been set yet.
     */
    fun getValue() = channel.value

    fun setValue(value: T?) {
        if (value != null) {
            channel.offer(value)
        }
    }

    /**
     * The latest value, or null before the first one.
     */
    var value: T?
        @JvmName("currentValue") get() = channel.valueOrNull
        @JvmName("updateValue") set(value) = setValue(value)

    fun subscribe(): ReceiveChannel<T> = channel.openSubscription()
}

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
