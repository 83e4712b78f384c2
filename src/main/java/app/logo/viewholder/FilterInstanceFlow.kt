/*
 * Passes on only upstream values that are LogoLoadState.SuccessState, unchanged and in order,
 * dropping placeholder, error and any other values.
 */
package app.logo.viewholder

import app.logo.util.LogoLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class FilterInstanceFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { value ->
            if (value is LogoLoadState.SuccessState) {
                collector.emit(value)
            }
        }
    }
}
