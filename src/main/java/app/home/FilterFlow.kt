/*
 * Each collect call wraps the downstream collector in a FilterCollector and collects the source
 * through it, so filtering happens lazily and separately for every collection.
 */
package app.home

import app.editor2.SubscriptionList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the SubscriptionList values of the source flow.
class FilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    class FilterCollector(private val collector: FlowCollector<Any?>, filter: FilterFlow) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value, null included, is dropped without being forwarded.
            with(value) { if (this is SubscriptionList) collector.emit(this) }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterCollector(collector, this))
    }
}
