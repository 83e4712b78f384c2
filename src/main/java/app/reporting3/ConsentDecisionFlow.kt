/*
 * Maps nullable consent info from upstream to personalization booleans, with
 * ConsentDecisionCollector skipping null values.
 */
package app.reporting3

import app.consent.state.ConsentInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentDecisionFlow(private val upstream: Flow<ConsentInfo?>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(ConsentDecisionCollector(collector))
  }
}
