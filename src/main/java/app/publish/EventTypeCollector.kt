/*
 * Passes on only values that are PreviewResult instances, still typed as Any, and silently drops
 * every other value.
 */
package app.publish

import app.media.filmstrip.PreviewResult
import kotlinx.coroutines.flow.FlowCollector

internal class EventTypeCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any>
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is PreviewResult) {
            downstream.emit(value)
        }
    }
}
