package app.editor.logo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only ON_CREATE values from upstream and drops every other event. Upstream exceptions
 * and completion pass through unchanged.
 */
class OnCreateEventFlow(
    private val upstream: Flow<s0.q.q.a>
) : Flow<s0.q.q.a> {

    override suspend fun collect(collector: FlowCollector<s0.q.q.a>) {
        upstream.collect(OnCreateEventCollector(collector))
    }

    private class OnCreateEventCollector(
        private val downstream: FlowCollector<s0.q.q.a>
    ) : FlowCollector<s0.q.q.a> {

        override suspend fun emit(value: s0.q.q.a) {
            if (value == s0.q.q.a.ON_CREATE) {
                downstream.emit(value)
            }
        }
    }
}
