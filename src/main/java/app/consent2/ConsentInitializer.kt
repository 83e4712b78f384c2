/*
 * Reports an exception each time the consent state stream yields a state whose location is
 * UNKNOWN. init wraps the stream from ConsentInformation in a filtering flow and collects it in
 * this class's own scope. That scope is created on Dispatchers.IO.
 */
package app.consent2

import android.app.Application
import app.consent.ConsentInformation
import app.consent.state.ConsentInfo
import app.consent.state.ConsentLocation
import app.ext.collectIn
import app.ext.createScope
import app.ext.reportException
import app.init.sdk.api.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class ConsentInitializer(
    private val consentInformation: ConsentInformation
) : SdkInitializer, CoroutineScope {

    /**
     * Backing scope for this class. coroutineContext delegates to it, so passing this to collectIn
     * runs the collection in this scope's context.
     */
    private val scope = createScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun init(application: Application) {
        val flow = ConsentStatusFlow(
            flow = consentInformation.determineIfConsentDecisionIsRequired()
        )

        val flowCollector: suspend (ConsentInfo) -> Unit = {
            reportException(ConsentLocationException())
        }
        // Every state that passes the filter produces exactly one reported exception.
        flow.collectIn(this, action = flowCollector)
    }

    // Passes on only the states whose location could not be determined
    private class ConsentStatusFlow(
        private val flow: Flow<ConsentInfo>
    ) : Flow<ConsentInfo> {
        override suspend fun collect(collector: FlowCollector<ConsentInfo>) {
            flow.collect(FilteredCollector(collector))
        }

        private class FilteredCollector(
            private val downstream: FlowCollector<ConsentInfo>
        ) : FlowCollector<ConsentInfo> {
            override suspend fun emit(value: ConsentInfo) {
                // States with any other location are dropped and never reach downstream.
                if (value.location == ConsentLocation.UNKNOWN) {
                    downstream.emit(value)
                }
            }
        }
    }

    class ConsentLocationException : Exception(
        "Couldn't determine consent-related location"
    )
}
