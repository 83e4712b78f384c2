/*
 * Wraps an upstream ValueChanged flow so that each collection gets its own EnabledItemCollector,
 * which yields only the events whose flag is set.
 */
package app.publish

import app.flowbinding.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledItemFlow(
    private val upstream: Flow<UiEvent.ValueChanged>
) : Flow<UiEvent.ValueChanged> {
    override suspend fun collect(collector: FlowCollector<UiEvent.ValueChanged>) {
        upstream.collect(EnabledItemCollector(collector))
    }
}
