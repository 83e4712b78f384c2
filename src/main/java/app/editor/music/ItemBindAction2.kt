/*
 * Runs the stored suspend block when invoked in a coroutine scope, and suspends until the block
 * returns.
 */
package app.editor.music

import app.music.editor.model.MusicListItem
import kotlinx.coroutines.CoroutineScope

class ItemBindAction2(
    val viewHolder: MusicItemViewHolder,
    val item: MusicListItem,
    val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
