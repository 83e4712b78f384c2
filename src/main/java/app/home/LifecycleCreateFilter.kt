/*
 * Passes only ON_CREATE lifecycle events on to the wrapped collector and silently drops every
 * other event.
 */
package app.home

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

internal class LifecycleCreateFilter(
    private val downstream: FlowCollector<Lifecycle.Event>
) : FlowCollector<Lifecycle.Event> by downstream {

    override suspend fun emit(value: Lifecycle.Event) {
        if (value == Lifecycle.Event.ON_CREATE) {
            downstream.emit(value)
        }
    }
}
