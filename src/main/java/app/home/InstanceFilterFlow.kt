/*
 * Narrows an untyped flow to its MediaState.Subscribed items. The wrapping collector checks each
 * value's type as it arrives and drops every other value, null included.
 */
package app.home

import app.editor.media.MediaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterFlow (private val upstream: Flow<Any?>
) : Flow<Any?> {
    private class InstanceFilterCollector (private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?){
            if(value is MediaState.Subscribed){
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(InstanceFilterCollector(collector))
    }
}
