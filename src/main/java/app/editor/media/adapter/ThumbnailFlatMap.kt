/*
 * Loads one thumbnail for a bound item: it takes the item's URI, asks the adapter for a size
 * through getSize on the shared cursor, and collects a ThumbnailLoadFlow built from those into the
 * given collector, so every load result passes downstream.
 */
package app.editor.media.adapter

import android.content.ContentResolver
import android.database.Cursor
import android.util.Size
import app.editor.media.MediaItemViewHolder
import app.editor.media.PendingOutput
import app.ext.buildFlow
import app.util.ThumbnailLoadFlow
import kotlinx.coroutines.flow.FlowCollector

class ThumbnailFlatMap(
    private val cursor: Cursor,
    private val resolver: ContentResolver,
    private val item: PendingOutput,
    private val adapter: LocalMediaAdapter2,
    private val position: Int,
    private val holder: MediaItemViewHolder
) {
    suspend fun invoke(collector: FlowCollector<Any?>, size: Size) {
        val uri = item.output.uri
        val thumbnailSize = adapter.getSize(cursor)
        // Suspends until the load flow completes, unless the adapter's transformLatest cancels it
        // for a newer size.
        buildFlow(ThumbnailLoadFlow(resolver, uri, thumbnailSize)).collect(collector)
    }
}
