/*
 * Passes only progress events through to the wrapped collector and drops all other values.
 */
package app.pager

import app.flowbinding.ProgressEvent
import kotlinx.coroutines.flow.FlowCollector

class SwipeStartCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ProgressEvent.Progress) {
      collector.emit(value)
    }
  }
}
