/*
 * Cold flow that turns a ValueChanged stream into a Long stream by collecting upstream through
 * LongValueCollector.
 */
package app.publish

import app.flowbinding.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongValueFlow(
    private val upstream: Flow<UiEvent.ValueChanged>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongValueCollector(collector))
    }
}
