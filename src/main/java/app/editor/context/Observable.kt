package app.editor.context

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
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
