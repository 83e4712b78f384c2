/*
 * Turns each value of a source flow into a Boolean that says whether the first element of an Int
 * pair equals expectedIndex. Collecting this flow collects the source, and each value is passed
 * through the inner collector.
 */
package app.editor.media.adapter

import app.editor.media.MediaItemViewHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PositionMatchFlow2(
    private val source: Flow<Any?>,
    adapter: StockMediaAdapter,
    holder: MediaItemViewHolder,
    private val expectedIndex: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(PositionMatchCollector(collector))

    inner class PositionMatchCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The value must be a non-null Pair or the cast throws; for example (3, 7) with
            // expectedIndex 3 emits true.
            collector.emit((value as Pair<Int, Int>).first == expectedIndex)
        }
    }
}
