/*
 * Turns an upstream of progress events into booleans that are true exactly when progress is zero.
 */
package app.pager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwipeEnabledFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(SwipeEnabledCollector(collector))
  }
}
