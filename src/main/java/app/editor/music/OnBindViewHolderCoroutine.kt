/*
 * Passes the holder's current adapter position to the adapter's onItemClicked when invoked.
 */
package app.editor.music

private class OnBindViewHolderCoroutine(private val adapter: MusicAdapter, private val holder: MusicItemViewHolder) {
    suspend operator fun invoke() {
        adapter.onItemClicked(holder.adapterPosition)
    }
}
