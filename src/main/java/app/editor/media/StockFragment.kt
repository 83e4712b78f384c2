/*
 * Shows a search field, a videos switch and a grid of stock results, and passes the picked item to
 * the shared media view model. The keyword and video flag live in the activity-scoped input state.
 * The listeners write to that state and push the pair into a state flow, and through flatMapLatest
 * each new pair restarts the search. Each page then either replaces the grid or is appended to it,
 * after which the collector waits on the adapter's load-more channel. A second flow passes adapter
 * selections on only while the stock tab is the current one.
 */
package app.editor.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.editor.media.adapter.StockMediaAdapter
import app.ext.safeScope
import app.ext.showGeneralError
import app.flow.Payload
import com.renbetix.mobile.R
import com.talvelia.promo.editor.media.MediaGridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.source.MediaSource as ContentSource
import media.source.MediaType

/**
 * The stock tab: searches the server's stock photos or footage by keyword, a page at a time as
 * the grid nears its end, and offers the picked item to the media library.
 */
class StockFragment : Fragment() {

    /** Activity-scoped, so the search input starts from the library's intent extras. */
    private val viewModel: StockLibraryViewModel by activityViewModels()
    /**
     * Also activity-scoped: it supplies the current tab and receives the picked item's output.
     */
    private val mediaViewModel: MediaViewModel by activityViewModels()
    private val stockAdapter = StockMediaAdapter()

    /** What the tab currently searches. */
    fun mediaType(): MediaType = if (viewModel.inputState.isVideos) MediaType.VIDEO else MediaType.PHOTO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_media_stock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = viewModel.inputState
        val txtSearch = view.findViewById<EditText>(R.id.txtSearch)!!
        val chkVideos = view.findViewById<CompoundButton>(R.id.chkVideos)!!
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!

        stockAdapter.scope = safeScope
        recyclerView.addItemDecoration(GridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.media_grid_item_spacing)))
        recyclerView.layoutManager = MediaGridLayoutManager(requireContext())
        recyclerView.adapter = stockAdapter

        txtSearch.setText(input.keyword.orEmpty())
        chkVideos.isChecked = input.isVideos
        // Seeded from the input state, so collecting it starts a search for the saved keyword and
        // type at once. A state flow drops a value equal to the current one, so submitting the
        // same keyword and type again starts no new search.
        val query = MutableStateFlow(input.keyword.orEmpty() to input.isVideos)
        txtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed before it is stored, and the pair below reads it back from the input
                // state.
                input.keyword = txtSearch.text.toString().trim()
                query.value = input.keyword.orEmpty() to input.isVideos
                // Returning true consumes the search key. Any other editor action returns false
                // and gets the default handling.
                true
            } else {
                false
            }
        }
        chkVideos.setOnCheckedChangeListener { _, checked ->
            input.isVideos = checked
            // The keyword stays the same, so only the type changes the pair and restarts the
            // search.
            query.value = input.keyword.orEmpty() to checked
        }

        // A new query restarts the search; each later page waits until the grid asks for more.
        query.flatMapLatest { (keyword, videos) -> search(keyword, videos).catch { showGeneralError() } }
            .onEach { page ->
                if (page.paged) {
                    // A paged page replaces all results and also drops the adapter's current
                    // selection.
                    stockAdapter.items.clear()
                    stockAdapter.selectionState.value = null
                    stockAdapter.items.addAll(page.items)
                    stockAdapter.notifyDataSetChanged()
                } else {
                    // Position of the first new row. For example, with 30 rows and a page of 20,
                    // rows 30 to 49 are inserted.
                    val start = stockAdapter.items.size
                    stockAdapter.items.addAll(page.items)
                    stockAdapter.notifyItemRangeInserted(start, page.items.size)
                }
                // Suspends until the adapter sends on loadMoreChannel. A page with placeholders
                // goes straight on to the next page.
                if (!page.placeholders) stockAdapter.loadMoreChannel.receive()
            }
            .launchIn(safeScope)

        // Picks count only while the stock tab is showing.
        stockAdapter.selectionFlow
            .combine(mediaViewModel.tabFlow) { selected, tab -> selected.takeIf { tab == ContentSource.STOCK } }
            .filter { it != null }
            .onEach { mediaViewModel.selectedMedia.value = it!!.second.output }
            .launchIn(safeScope)
    }

    /** Pages are fetched off the main thread, at most one ahead of the grid. */
    private fun search(keyword: String, videos: Boolean): Flow<Payload<out MediaSourceItem>> =
        (if (videos) viewModel.searchFootage(keyword) else viewModel.searchPhotos(keyword))
            .flowOn(Dispatchers.IO)
            .buffer(Channel.RENDEZVOUS)
}
