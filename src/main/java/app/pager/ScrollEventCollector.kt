/*
 * Forwards only scroll events to the wrapped collector and silently drops every other value.
 */
package app.pager

import app.flowbinding.ProgressEvent
import kotlinx.coroutines.flow.FlowCollector

class ScrollEventCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ProgressEvent.Scroll) {
      collector.emit(value)
    }
  }
}
