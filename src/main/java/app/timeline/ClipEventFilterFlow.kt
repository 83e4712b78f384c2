/*
 * Re-emits only Bounds.Custom values from upstream, in order.
 */
package app.timeline

import app.editor.layout.Bounds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ClipEventFilterFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            // Null and every other upstream value fail this check and are dropped.
            if (it is Bounds.Custom) {
                collector.emit(it)
            }
        }
    }
}
