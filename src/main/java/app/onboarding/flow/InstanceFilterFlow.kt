/*
 * Forwards only upstream items that are Progress events and drops the rest, so feeding its output
 * to BooleanMapFlow keeps that flow's cast from failing.
 */
package app.onboarding.flow

import app.flowbinding.ProgressEvent.Progress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class InstanceFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect {
      if (it is Progress) collector.emit(it)
    }
  }
}
