/*
 * Gives the library item's click handler a suspend form usable as a coroutine-scope action;
 * invoking it calls onClick.
 */
package app.editor.music

import app.music.editor.model.MusicListItem
import kotlinx.coroutines.CoroutineScope

class ItemInvokeAction(
    val viewHolder: MusicItemViewHolder,
    val item: MusicListItem.LibraryItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.onClick()
    }
}
