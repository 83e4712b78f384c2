/*
 * Narrows an untyped flow to ThumbnailResult.Success values by wrapping the downstream collector
 * in a filter that forwards only matching items, while every other value, including null, is
 * silently dropped.
 */
package app.editor.media.adapter

import app.util.ThumbnailResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(private val upstream: Flow<*>) : Flow<ThumbnailResult.Success> {

    override suspend fun collect(collector: FlowCollector<ThumbnailResult.Success>) {
        upstream.collect(FilterIsInstanceCollector(collector))
    }

    class FilterIsInstanceCollector(private val downstream: FlowCollector<ThumbnailResult.Success>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is ThumbnailResult.Success) {
                downstream.emit(value)
            }
        }
    }
}
