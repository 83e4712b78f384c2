/*
 * Maps each progress event to true only when its value is zero; non-progress values fail the cast.
 */
package app.pager

import app.flowbinding.ProgressEvent
import kotlinx.coroutines.flow.FlowCollector

class SwipeEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    val event = value as ProgressEvent.Progress
    collector.emit(event.value == 0)
  }
}
