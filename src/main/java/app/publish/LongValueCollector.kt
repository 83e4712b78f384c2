/*
 * Maps each ValueChanged event to its value converted with toLong(), emitting exactly one Long per
 * event.
 */
package app.publish

import app.flowbinding.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LongValueCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<UiEvent.ValueChanged> {
    override suspend fun emit(value: UiEvent.ValueChanged) {
        downstream.emit(value.value.toLong())
    }
}
