/*
 * Emits, for each upstream item, whether its value is zero; the item is cast to Progress, so any
 * other type fails collection.
 */
package app.onboarding.flow

import app.flowbinding.ProgressEvent.Progress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class BooleanMapFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect { collector.emit((it as Progress).value == 0) }
  }
}
