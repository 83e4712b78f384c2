/*
 * Turns each numeric value from a source flow into a Boolean, true only while the offset is zero.
 * Collecting this flow drives the source through the nested collector.
 */
package app.media.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppBarExpandFlow(private val source: Flow<Any?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(AppBarExpandCollector(collector))

    internal class AppBarExpandCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A zero offset means the app bar is fully expanded
            collector.emit((value as Number).toInt() == 0)
        }
    }
}
