/*
 * Shows music rows in a RecyclerView and drives each row from its item's flows. Each bind launches
 * collectors in the holder's scope. Clicks and the use icon call onClicked with the holder's
 * current position, and the thumbnail, selection and playback flows set the row's visual state.
 * Library rows get favorite wiring and upload rows get a delete menu. addItems and addItem keep
 * RecyclerView notified of changes to the items list.
 */
package app.editor.music

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.music.editor.model.MusicListItem
import app.ext.clicksFlow
import app.ext.intoFlow
import com.renbetix.mobile.R
import com.talvelia.promo.music.ui.editor.CheckableImageView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MusicAdapter(private val scope: CoroutineScope) : RecyclerView.Adapter<MusicItemViewHolder>() {

    val items = arrayListOf<MusicListItem>()
    /**
     * Called with the adapter position of a clicked row; the default selects that row's item
     * through performClick, and replacing it drops that behaviour.
     */
    var onClicked: suspend (Int) -> Unit = { performClick(it) }
    /**
     * The default answers false, so no uploaded row is removed until a handler is set here or
     * through onDeleteClick.
     */
    var onDeleteUploaded: suspend (MusicListItem.UploadsItem) -> Boolean = { false }

    private suspend fun performClick(position: Int) = items[position].onSelect()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicItemViewHolder {
        val holder = MusicItemViewHolder(parent)

        // Bindings launch their collectors in holder.scope, which is set here from the adapter's
        // scope.
        holder.scope = scope

        return holder
    }

    /** RecyclerView will call this when the VH is recycled */
    override fun onViewRecycled(holder: MusicItemViewHolder) {
        // Cancel all jobs tied to this holder
        holder.cancelJobs()
    }

    override fun getItemCount(): Int = items.size

    fun addItems(newItems: List<MusicListItem>) {
        // Taken before adding: with 3 rows lastIndex is 2, so 4 new rows are reported as inserted
        // from position 3. An empty list gives -1 and a full refresh instead.
        val startPosition = items.lastIndex
        items.addAll(newItems)

        if (startPosition < 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(startPosition + 1, newItems.size)
        }
    }

    /**
     * Each bind rewires a reused holder. The row is selected only after its thumbnail has loaded
     * and the item's selected flow is true. It is activated only while selected and isPlaying is
     * true, and flatMapLatest switches activation back to false as soon as the row is deselected.
     */
    override fun onBindViewHolder(holder: MusicItemViewHolder, position: Int) {
        val item = items[position]

        // Reads bindingAdapterPosition at click time instead of capturing position, so a row
        // shifted by later inserts or removals reports where it is now.
        val onClick: suspend () -> Unit = { onClicked(holder.bindingAdapterPosition) }

        // ---- Base UI ----
        holder.itemView.findViewById<CheckableImageView>(R.id.imgUse)!!.jumpDrawablesToCurrentState()
        holder.itemView.findViewById<TextView>(R.id.txtTitle)!!.text = item.title
        holder.itemView.findViewById<TextView>(R.id.txtArtist)!!.text = item.artist

        // Reset per-bind visuals to prevent recycled leakage
        // (placeholder is shown by default; hidden when the image loads)
        holder.setPlaceholderVisible(true)

        // ----- Listener (active) -----
        holder.itemView.findViewById<CheckableImageView>(R.id.imgUse)!!.checkedChanges()
            .onEach { checked -> if (checked) onClick() }
            .launchIn(holder.scope)

        // ---- Open item ----
        holder.itemView.clicksFlow()
            .onEach { onClick() }
            .launchIn(holder.scope)

        // ---- Thumbnail / selection / playback state ----
        Picasso.get().load(item.thumbnailUrl)
            .intoFlow(holder.itemView.findViewById<ImageView>(R.id.imgThumbnail)!!)
            .map { true }
            .onEach { loaded -> holder.setPlaceholderVisible(!loaded) }
            .combine(item.selected) { loaded, selected -> loaded && selected }
            .onEach { selected -> holder.itemView.isSelected = selected }
            .flatMapLatest { selected -> if (selected) item.isPlaying else flowOf(false) }
            .onEach { playing -> holder.itemView.isActivated = playing }
            .launchIn(holder.scope)

        // ---- Use/uploading state ----
        item.used
            .onEach { used -> holder.itemView.findViewById<CheckableImageView>(R.id.imgUse)!!.isChecked = used }
            .launchIn(holder.scope)

        // ---- Per-type wiring ----
        when (item) {
            is MusicListItem.LibraryItem -> {
                // Library rows show the favorite toggle and hide the more button, and upload rows
                // do the reverse, so every bind of a reused view sets both.
                holder.itemView.findViewById<CheckableImageView>(R.id.chkFavorite)!!.visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.btnMore)!!.visibility = View.GONE

                // The ribbon follows isUploaded for library rows and is always cleared for upload
                // rows.
                holder.itemView.findViewById<CheckBox>(R.id.chkNewRibbon)!!.isChecked = item.isUploaded

                // The favorite flow drives the checkbox, while user toggles go back to the item
                // through setFavorite below.
                item.favorite
                    .onEach { holder.itemView.findViewById<CheckableImageView>(R.id.chkFavorite)!!.isChecked = it }
                    .launchIn(holder.scope)

                holder.itemView.findViewById<CheckableImageView>(R.id.chkFavorite)!!.checkedChanges()
                    .onEach { item.setFavorite(it) }
                    .launchIn(holder.scope)
            }

            is MusicListItem.UploadsItem -> {
                // Removes the row only when the delete handler returns true.
                val onDelete: suspend () -> Unit = {
                    if (onDeleteUploaded(item)) {
                        val pos = holder.bindingAdapterPosition
                        // The handler suspends, so the row may have been recycled or removed in
                        // the meantime; NO_POSITION then skips the removal.
                        if (pos != RecyclerView.NO_POSITION) {
                            items.removeAt(pos)
                            notifyItemRemoved(pos)
                        }
                    }
                }

                holder.itemView.findViewById<CheckableImageView>(R.id.chkFavorite)!!.visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.btnMore)!!.visibility = View.VISIBLE
                holder.itemView.findViewById<CheckBox>(R.id.chkNewRibbon)!!.isChecked = false

                // Each click gives haptic feedback and then listens to that button's delete menu;
                // a newer click replaces the earlier listener through flatMapLatest.
                holder.itemView.findViewById<ImageView>(R.id.btnMore)!!.clicksFlow()
                    .onEach {
                        holder.itemView.findViewById<ImageView>(R.id.btnMore)!!
                            .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    .flatMapLatest { holder.itemView.findViewById<ImageView>(R.id.btnMore)!!.deleteMenuClicks() }
                    .onEach { onDelete() }
                    .launchIn(holder.scope)
            }
        }
    }

    /**
     * The rows as the music fragments clear them before a reload.
     */
    val listItems: ArrayList<MusicListItem> get() = items

    /**
     * Asks whether an uploaded row may be deleted; true means it is gone and may be removed.
     */
    var onDeleteClick: suspend (MusicListItem.UploadsItem) -> Boolean
        get() = onDeleteUploaded
        set(value) {
            // onDeleteClick is another name for onDeleteUploaded, so setting either replaces the
            // same handler.
            onDeleteUploaded = value
        }

    suspend fun onItemClicked(position: Int) = onClicked(position)

    /**
     * Only uploaded rows can be deleted; any other row answers false.
     */
    suspend fun onDeleteRequested(item: MusicListItem): Boolean =
        item is MusicListItem.UploadsItem && onDeleteUploaded(item)

    /**
     * Puts a new row, such as a fresh upload, at the top of the list.
     */
    fun addItem(item: MusicListItem) {
        // Inserting at index 0 shifts every existing row down by one, which RecyclerView learns
        // from notifyItemInserted(0).
        items.add(0, item)
        notifyItemInserted(0)
    }
}
