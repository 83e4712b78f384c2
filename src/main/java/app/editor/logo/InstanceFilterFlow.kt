/*
 * Passes on only the upstream items that are LogoSelection instances, keeping their order.
 * Downstream still receives them typed as Any.
 */
package app.editor.logo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(InstanceFilterCollector(collector))
    }

    private class InstanceFilterCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Items of any other type are skipped without error.
            if (value is LogoSelection) {
                downstream.emit(value)
            }
        }
    }
}
