/*
 * Each collection wraps the downstream collector in a ScrollEventCollector, so only scroll events
 * pass.
 */
package app.pager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(ScrollEventCollector(collector))
  }
}
