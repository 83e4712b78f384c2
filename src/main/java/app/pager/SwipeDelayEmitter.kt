/*
 * When enabled, waits the given delay and then emits Unit; when disabled, it emits nothing.
 */
package app.pager

import app.ext.delayFor
import kotlinx.coroutines.flow.FlowCollector

class SwipeDelayEmitter(private val collector: FlowCollector<Any>, private val enabled: Boolean, private val delayMillis: Long) {
  suspend fun emit() {
    if (!enabled) {
      return
    }

    delayFor(delayMillis)
    collector.emit(Unit)
  }
}
