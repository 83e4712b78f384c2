/*
 * Cold flow that filters its upstream through EventTypeCollector, so collectors receive only
 * PreviewResult values.
 */
package app.publish

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventTypeFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        upstream.collect(EventTypeCollector(collector))
    }
}
