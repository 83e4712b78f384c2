/*
 * Binds rows of a media cursor to holders: each bind reads the row's URI, size and orientation
 * into a PendingOutput, builds a thumbnail flow and hands it to the holder with a flow that
 * reports whether the selected item is at this position and a selection action. On API 29 and
 * later thumbnails reload as the item view's non-empty size changes, while earlier versions query
 * once by row id. The cursor and scope are set from outside, and the scope must be assigned before
 * holders are created. Recycling clears the image and cancels the holder's jobs.
 */
package app.editor.media.adapter

import android.database.Cursor
import android.os.Build
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.editor.media.MediaItemViewHolder
import app.editor.media.MediaQuery
import app.editor.media.MediaSource
import app.editor.media.PendingOutput
import app.ext.buildFlow
import app.ext.layoutChangeFlow
import app.util.ThumbnailQueryFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class LocalMediaAdapter2(private val mediaCursor: MediaQuery) : RecyclerView.Adapter<MediaItemViewHolder>(), MediaQuery by mediaCursor {

    /**
     * While null, getItemCount reports 0 and binding returns early.
     */
    var cursor: Cursor? = null
    /**
     * Read in onCreateViewHolder, so it must be assigned before the first holder is created or the
     * lateinit access throws.
     */
    lateinit var scope: CoroutineScope
    @JvmField
    val itemsState = MutableStateFlow<PendingOutput?>(null)
    /**
     * Emits only when the URI changes, so swapping in another item with the same URI does not
     * notify the position-match flows.
     */
    internal val itemsFlow: Flow<PendingOutput?> = itemsState.asStateFlow().distinctUntilChanged(DiffSameUriCallback)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MediaItemViewHolder {
        val holder = MediaItemViewHolder(parent)
        holder.setScope(scope)
        return holder
    }

    override fun onBindViewHolder(
        holder: MediaItemViewHolder,
        position: Int
    ) {
        val leCursor = cursor ?: return

        // These guards skip out-of-range positions, e.g. position 5 on a 5-row cursor, since count
        // <= position.
        if (position < 0) return

        if (leCursor.count <= position) return

        // The cursor is shared by all binds, so it is moved here before the row reads below.
        leCursor.moveToPosition(position)

        val uri = getContentUri(leCursor)

        val size = getSize(leCursor)

        val mediaSource = MediaSource.UriSource(uri, size)

        val item = PendingOutput(position, mediaSource, getOrientation(leCursor))

        val context = holder.itemView.context

        val applicationContext = context.applicationContext

        val contentResolver = applicationContext.contentResolver

        // On API 29+ the thumbnail is reloaded whenever the item view gets a new non-empty size
        val flow = if (Build.VERSION.SDK_INT >= 29) {
            SizeNotEmptyFlow(
                SizeFromRectFlow(layoutChangeFlow(holder.itemView))
                    .onStart {
                        // Seeds the chain with the current view size so a load can start without
                        // waiting for a layout change.
                        ItemViewSizeSuspend(this@LocalMediaAdapter2, position, holder).invoke(this)
                    }
            )
                .distinctUntilChanged()
                .transformLatest<android.util.Size, Any?> {
                    ThumbnailFlatMap(leCursor, contentResolver, item, this@LocalMediaAdapter2, position, holder)
                        .invoke(this, it)
                }
        } else {
            // Below API 29 a single thumbnail query is made from the row id, without regard to
            // view size.
            buildFlow(ThumbnailQueryFlow(contentResolver, getId(leCursor), 1))
        }

        holder.bindFlows(
            FilterIsInstanceFlow(
                flow.onEach(
                    LocalMediaLoadHandler(null, this, position, holder) as suspend (Any?) -> Unit
                )
            ).onEach(
                LocalMediaBitmapSetter(null, this, position, holder) as suspend (Any?) -> Unit
            ),
            PositionMatchFlow(itemsFlow, this, position, holder),
            SelectLocalMediaAction(item, this, position, holder),
        )
    }

    override fun onViewRecycled(holder: MediaItemViewHolder) {
        // Clears the bitmap so a recycled holder does not keep showing the previous thumbnail,
        // then stops its collections.
        holder.thumbnailView.setImageBitmap(null)
        holder.cancelJobs()
    }

    override fun getItemCount(): Int {
        return cursor?.count ?: 0
    }

    // Items pointing at the same content URI are treated as unchanged
    private object DiffSameUriCallback : (PendingOutput?, PendingOutput?) -> Boolean {
        override fun invoke(
            old: PendingOutput?,
            new: PendingOutput?,
        ): Boolean {
            // Two nulls compare equal, so the initial null is not re-emitted; null versus an item,
            // or two items with different URIs, counts as a change.
            return old?.output?.uri == new?.output?.uri
        }
    }
}
