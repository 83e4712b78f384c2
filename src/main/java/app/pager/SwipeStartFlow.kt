/*
 * Each collection wraps the downstream collector in a SwipeStartCollector, keeping only progress
 * events.
 */
package app.pager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwipeStartFlow(private val upstream: Flow<Any>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(SwipeStartCollector(collector))
  }
}
