/*
 * Emits the negation of each upstream value; a null or non-Boolean value throws a cast exception
 * during collection.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class InvertedFlow(private val upstream: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            collector.emit(!(value as Boolean))
        }
    }
}
