/*
 * Filters an untyped upstream flow through ValueChangedCollector, so that downstream sees only
 * ValueChanged events.
 */
package app.publish

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PublishStateFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        upstream.collect(ValueChangedCollector(collector))
    }
}
