/*
 * Maps each selected-item update to whether it targets this holder's position, comparing the
 * item's requestCode with the bound position and forwarding that boolean downstream.
 */
package app.editor.media.adapter

import app.editor.media.MediaItemViewHolder
import app.editor.media.PendingOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionMatchFlow(
    private val upstream: Flow<PendingOutput?>,
    private val adapter: LocalMediaAdapter2,
    private val position: Int,
    private val holder: MediaItemViewHolder
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PositionMatchCollector(collector))
    }

    inner class PositionMatchCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<PendingOutput?> {
        override suspend fun emit(value: PendingOutput?) {
            // A null item yields false; an item with requestCode 3 yields true only for the holder
            // bound at position 3.
            val query = value?.requestCode == position
            downstream.emit(query)
        }
    }
}
