/*
 * Narrows an untyped flow to its ScriptResult elements; any other value, null included, is skipped
 * instead of raising an error.
 */
package app.api.js

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class IsInstanceFlow(
    private val source: Flow<*>,
) : Flow<ScriptResult<*>> {

    override suspend fun collect(collector: FlowCollector<ScriptResult<*>>) {
        source.collect { value ->
            if (value is ScriptResult<*>) collector.emit(value)
        }
    }
}
