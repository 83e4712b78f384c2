/*
 * Emits the cached consent record, first looking up and persisting the location when it is
 * UNKNOWN, while keeping the cached status unchanged.
 */
package app.consent

import app.consent.state.ConsentInfo
import app.consent.state.ConsentLocation
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentRefresher(
    private val consentInformation: ConsentInformation,
    private val cachedInfo: ConsentInfo
) {
    suspend operator fun invoke(collector: FlowCollector<ConsentInfo>) {
        val emit = when (cachedInfo.location) {
            ConsentLocation.UNKNOWN -> {
                val location = consentInformation.locationProvider.fetch()
                val updatedConsentInfo = ConsentInfo(location, cachedInfo.status)
                // The record is stored before it is emitted, so later calls skip the lookup unless
                // this result was UNKNOWN again.
                consentInformation.consentStore.set(updatedConsentInfo)
                updatedConsentInfo
            }

            else -> cachedInfo
        }
        collector.emit(emit)
    }
}
