/*
 * Keeps only values that are UiEvent.ValueChanged, forwards them still typed as Any, and drops
 * anything else.
 */
package app.publish

import app.flowbinding.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ValueChangedCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any>
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is UiEvent.ValueChanged) {
            downstream.emit(value)
        }
    }
}
