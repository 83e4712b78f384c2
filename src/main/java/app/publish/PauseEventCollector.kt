/*
 * Lets only the Lifecycle ON_PAUSE event through to the downstream collector and discards every
 * other lifecycle event, such as ON_RESUME or ON_STOP.
 */
package app.publish

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

internal class PauseEventCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Lifecycle.Event>
) : kotlinx.coroutines.flow.FlowCollector<Lifecycle.Event> {
    override suspend fun emit(value: Lifecycle.Event) {
        if (value == Lifecycle.Event.ON_PAUSE) {
            downstream.emit(value)
        }
    }
}
