/*
 * Maps an ImageView to the menu items that the view holder's state holder produces for delete
 * clicks on that view, and forwards each one to the given collector.
 */
package app.editor.music

import android.widget.ImageView
import app.media.ui.UploadsMoreMenu
import app.music.editor.model.MusicListItem
import kotlinx.coroutines.flow.FlowCollector

class ImageFlatMapLambda(
    val viewHolder: MusicItemViewHolder,
    val item: MusicListItem.UploadsItem,
    val block: suspend () -> Unit,
) : suspend (FlowCollector<UploadsMoreMenu.UploadsMoreMenuItem>, ImageView) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UploadsMoreMenu.UploadsMoreMenuItem>, imageView: ImageView) {
        // Suspends for as long as the deleteClicks flow keeps emitting.
        viewHolder.stateHolder.deleteClicks(imageView).collect(collector)
    }
}
