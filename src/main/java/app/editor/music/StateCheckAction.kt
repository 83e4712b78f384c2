/*
 * Reacts to a chosen uploads menu item by running the stored block when that item is the first
 * declared entry.
 */
package app.editor.music

import app.media.ui.UploadsMoreMenu
import app.music.editor.model.MusicListItem

class StateCheckAction(
    val viewHolder: MusicItemViewHolder,
    val item: MusicListItem.UploadsItem,
    val block: suspend () -> Unit,
) : suspend (UploadsMoreMenu.UploadsMoreMenuItem) -> Unit {
    override suspend fun invoke(menuItem: UploadsMoreMenu.UploadsMoreMenuItem) {
        // Only the first menu item runs the block.
        if (menuItem.ordinal == 0) {
            block()
        }
    }
}
