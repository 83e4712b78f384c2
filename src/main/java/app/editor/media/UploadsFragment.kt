package app.editor.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.editor.media.adapter.UploadedMediaAdapter
import app.ext.safeScope
import app.ext.showGeneralError
import com.renbetix.mobile.R
import com.talvelia.promo.editor.media.MediaGridLayoutManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.source.MediaSource as ContentSource

/**
 * The uploads tab: the user's uploaded photos, a page at a time as the grid nears its end; a
 * picked photo is offered to the media library.
 */
class UploadsFragment : Fragment() {

    private val viewModel: UploadsViewModel by viewModels()
    private val mediaViewModel: MediaViewModel by activityViewModels()
    private val uploadsAdapter = UploadedMediaAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_media_uploads, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        uploadsAdapter.scope = safeScope
        recyclerView.addItemDecoration(GridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.media_grid_item_spacing)))
        recyclerView.layoutManager = MediaGridLayoutManager(requireContext())
        recyclerView.adapter = uploadsAdapter

        // At most one page is fetched ahead of the grid.
        viewModel.photos
            .buffer(Channel.RENDEZVOUS)
            .onEach { page ->
                val start = uploadsAdapter.items.size
                uploadsAdapter.items.addAll(page.items)
                uploadsAdapter.notifyItemRangeInserted(start, page.items.size)
                // The next page is requested only when the grid nears its end.
                if (!page.placeholders) uploadsAdapter.loadMoreChannel.receive()
            }
            .catch { showGeneralError() }
            .launchIn(safeScope)

        // Picks count only while the uploads tab is showing.
        uploadsAdapter.selectionFlow
            .combine(mediaViewModel.tabFlow) { selected, tab -> selected.takeIf { tab == ContentSource.UPLOADS } }
            .filter { it != null }
            .onEach { mediaViewModel.selectedMedia.value = it!!.second.output }
            .launchIn(safeScope)
    }
}
