/*
 * Turns each string from the source flow into a RawResponse using the bridge's parser, emitting
 * one result per input.
 */
package app.api.js

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class MappingFlow(
    private val source: Flow<*>,
    private val bridge: EditorServiceBridge,
) : Flow<RawResponse?> {

    override suspend fun collect(collector: FlowCollector<RawResponse?>) {
        // Any element that is not a String fails the cast and ends collection with an exception.
        source.collect { value ->
            collector.emit(bridge.parseResponse(value as String))
        }
    }
}
