/*
 * Routes each RawResponse from the source flow. Responses without a hash are decoded into an API
 * result with a PayloadDecoder, while hashed ones are passed to the bridge's responses via send.
 */
package app.api.js

import app.config2.toApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class ProcessingFlow(
    private val source: Flow<*>,
    private val bridge: EditorServiceBridge,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { response ->
            val result: Any? = when {
                (response as RawResponse).hash == null -> {
                    // Only responses carrying a payload are decoded; the rest emit null.
                    response.value?.let {
                        response.toApiResponse(
                            PayloadDecoder(bridge),
                        )
                    }
                }
                else -> bridge.responses.send(response)
            }

            // Every input produces an emission, including null for responses that were not
            // decoded, so the output lines up one to one with the source.
            collector.emit(result)
        }
    }
}
