/*
 * Forwards a ValueChanged event downstream only when its flag is true, and drops events whose flag
 * is false.
 */
package app.publish

import app.flowbinding.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledItemCollector(
    private val downstream: FlowCollector<UiEvent.ValueChanged>
) : FlowCollector<UiEvent.ValueChanged> {
    override suspend fun emit(value: UiEvent.ValueChanged) {
        if (value.flag) {
            downstream.emit(value)
        }
    }
}
