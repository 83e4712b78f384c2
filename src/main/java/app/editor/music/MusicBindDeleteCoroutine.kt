/*
 * Suspends while the adapter deletes one item, then drops that row from the adapter's list only if
 * the delete succeeded.
 */
package app.editor.music

import app.ext.ScopedViewHolder
import app.music.editor.model.MusicListItem

class MusicBindDeleteCoroutine(val adapter: MusicAdapter,
    val item: MusicListItem,
    val holder: ScopedViewHolder) {
    suspend operator fun invoke() {
        if (adapter.onDeleteRequested(item)) {
            val pos = holder.adapterPosition   // current adapter slot, read after the delete finished
            adapter.items.removeAt(pos)
            // Notifying after removeAt keeps the adapter's item count in step with its items list.
            adapter.notifyItemRemoved(pos)
        }
    }
}
