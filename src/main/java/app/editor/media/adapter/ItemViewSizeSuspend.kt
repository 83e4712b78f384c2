/*
 * Emits the holder's item view width and height, as they stand when called, into the given
 * collector exactly once; before the view is laid out both are 0.
 */
package app.editor.media.adapter

import android.util.Size
import app.editor.media.MediaItemViewHolder
import kotlinx.coroutines.flow.FlowCollector

class ItemViewSizeSuspend(
    private val adapter: LocalMediaAdapter2,
    private val position: Int,
    private val holder: MediaItemViewHolder
) {
    suspend fun invoke(collector: FlowCollector<Size>) {
        val itemView = holder.itemView
        val size = Size(itemView.width, itemView.height)
        collector.emit(size)
    }
}
