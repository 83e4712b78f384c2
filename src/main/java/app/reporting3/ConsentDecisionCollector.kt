package app.reporting3

import app.consent.state.ConsentInfo
import app.consent.state.ConsentStatus
import kotlinx.coroutines.flow.FlowCollector

class ConsentDecisionCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ConsentInfo?> {
  override suspend fun emit(value: ConsentInfo?) {
    // Example: outside the EEA gives true; inside the EEA without PERSONALIZED gives false.
    value?.run {
      // True unless the user is in the EEA without a personalized consent; null values are skipped.
      !isInEea() || status == ConsentStatus.PERSONALIZED
    }?.let {
      collector.emit(it)
    }
  }
}
