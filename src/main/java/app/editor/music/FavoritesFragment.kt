/*
 * Shows favorites as a paged three-column grid, taking the first page and later pages from
 * editorViewModel. The showList flag is set by positive positionFlow values and by
 * audioSelectionFlow, and it means the list must be emptied before the next first-page load. A
 * first-page load runs on the view-lifecycle events accepted below, fills the adapter, sets the
 * empty-state group and selects the first item. Network failures in either loading chain show the
 * no-connection message.
 */
package app.editor.music

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.isNetworkException
import app.music.editor.decor.GridSpacingDecoration
import app.ext.clicksFlow
import app.ext.collectInScope
import app.ext.concatFlows
import app.ext.debounce
import app.ext.lifecycleEvents
import app.ext.safeScope
import app.ext.scrollEvents
import app.ext.showNoConnection
import app.flowbinding.ViewEvent
import com.renbetix.mobile.R
import kotlinx.android.synthetic.main.fragment_music_favorites.*
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class FavoritesFragment : Fragment(R.layout.fragment_music_favorites) {

    // Scoped to the hosting activity
    private val favoritesViewModel: MusicEditorViewModel by activityViewModels()

    private val editorViewModel by viewModel(FavoritesViewModel::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = MusicAdapter(safeScope)
        // With 60 items loaded, a downward scroll (y above 0) whose last visible position is 41
        // fetches a page, because 41 > 60 - 20, while position 40 does not.
        recyclerView.run {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpacingDecoration(context))

            // Loads the next page once the last visible item is within 20 of the end
            scrollEvents()
                .filterIsInstance<ViewEvent.Point2>()
                .filter { it.y > 0 }
                .debounce(100)
                .map { (layoutManager as GridLayoutManager).findLastVisibleItemPosition() }
                .filter { it > adapter.itemCount - 20 }
                .onEach { adapter.addItems(editorViewModel.loadNextPage()) }
                .catch { if (it.isNetworkException) showNoConnection() }
                .collectInScope(safeScope)
        }

        // Set when the list has to be reset before the next reload
        var showList = false

        // Both sources feed the same reset-then-load chain, so a positive position sets showList
        // before it reaches the check below, clearing the list and reloading at once.
        concatFlows(
            favoritesViewModel.positionFlow
                .filter { it > 0L }
                .onEach { showList = true },
            // Reload on view creation, or on pause while a reset is pending and the activity is still resumed
            viewLifecycleOwner.lifecycle.lifecycleEvents()
                .filter {
                    when (it) {
                        Lifecycle.Event.ON_CREATE -> true
                        // Without a pending reset, a pause never reloads.
                        Lifecycle.Event.ON_PAUSE -> showList && requireActivity().lifecycle.currentState >= Lifecycle.State.RESUMED
                        else -> false
                    }
                }
        )
            .onEach {
                if (showList) {
                    // Cleared before loading, so a selection or position arriving during the load
                    // marks the list stale again.
                    showList = false
                    adapter.listItems.clear()
                    // A full refresh is needed because every item was removed at once.
                    adapter.notifyDataSetChanged()
                    grpEmpty.visibility = View.GONE
                }
            }
            .map { editorViewModel.loadFirstPage() }
            .onEach {
                grpEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                adapter.addItems(it)
                // An empty page or a null select does nothing.
                it.firstOrNull()?.select?.invoke()
            }
            .catch { if (it.isNetworkException) showNoConnection() }
            .collectInScope(safeScope)

        // Any audio selection makes the next accepted event, or the next positive position, reload
        // from the first page.
        editorViewModel.audioSelectionFlow.onEach { showList = true }.collectInScope(safeScope)

        viewEmpty.clicksFlow().onEach { favoritesViewModel.tabChannel.offer(0) }.collectInScope(safeScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
