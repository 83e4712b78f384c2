/*
 * Passes on only the Int values equal to 6 from the upstream flow and drops every other value;
 * each collect wraps the downstream collector in a new EditedStatusCollector.
 */
package app.publish

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditedStatusFlow(
    private val upstream: Flow<Int>,
) : Flow<Int> {

    class EditedStatusCollector(
        private val collector: FlowCollector<Int>,
    ) : FlowCollector<Int> {

        override suspend fun emit(
            value: Int,
        ) {
            if (value == 6) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Int>,
    ) {
        upstream.collect(EditedStatusCollector(collector))
    }
}
