/*
 * Turns a Boolean flow into one that passes on only true values. Each collect subscribes to
 * upstream again through a new filtering collector.
 */
package app.editor.logo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFilterCollector(collector))
    }

    private class BooleanFilterCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // False values are dropped, so downstream only ever receives true.
            if (value) {
                downstream.emit(value)
            }
        }
    }
}
