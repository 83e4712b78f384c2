/*
 * Invoking this action in a coroutine scope calls the uploads item's onClick, which turns the
 * click into a suspend action.
 */
package app.editor.music

import app.music.editor.model.MusicListItem
import kotlinx.coroutines.CoroutineScope

class ItemTapAction(
    val viewHolder: MusicItemViewHolder,
    val item: MusicListItem.UploadsItem,
    val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.onClick()
    }
}
