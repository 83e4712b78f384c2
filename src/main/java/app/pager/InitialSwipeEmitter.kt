/*
 * Emits a single progress event with value zero into the given collector.
 */
package app.pager

import app.flowbinding.ProgressEvent
import kotlinx.coroutines.flow.FlowCollector

class InitialSwipeEmitter(private val collector: FlowCollector<Any>) {
  suspend fun emit() {
    collector.emit(ProgressEvent.Progress(0))
  }
}
