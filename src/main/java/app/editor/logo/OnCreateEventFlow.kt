/*
 * Narrows a lifecycle event flow to ON_CREATE events, forwarding each match unchanged and dropping
 * all other events. Each collect wraps the downstream collector and subscribes to upstream again.
 */
package app.editor.logo

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnCreateEventFlow(
    private val upstream: Flow<Lifecycle.Event>
) : Flow<Lifecycle.Event> {

    override suspend fun collect(collector: FlowCollector<Lifecycle.Event>) {
        upstream.collect(OnCreateEventCollector(collector))
    }

    private class OnCreateEventCollector(
        private val downstream: FlowCollector<Lifecycle.Event>
    ) : FlowCollector<Lifecycle.Event> {

        override suspend fun emit(value: Lifecycle.Event) {
            // This compares enum constants, so if upstream emits ON_CREATE twice, it is forwarded
            // twice.
            if (value == Lifecycle.Event.ON_CREATE) {
                downstream.emit(value)
            }
        }
    }
}
