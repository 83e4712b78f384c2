/*
 * Shows a three-column grid of music items, loads further pages as the user scrolls down, and
 * reloads from scratch whenever the filters screen returns new filters. onViewCreated builds every
 * behaviour as a flow collected in viewScope(). Loading and filters go through selectionViewModel.
 * The activity-scoped libraryViewModel only receives a timestamp when the view pauses after an
 * audio selection. Views are looked up through findCachedView, whose cache is emptied in
 * onDestroyView so it never holds views from an earlier view hierarchy.
 */
package app.editor.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.editor.decor.GridSpacingDecoration
import app.ext.clicks
import app.ext.events
import app.ext.scrollEvents
import app.ext.showForResult
import app.ext.showNetworkError
import app.ext.viewScope
import com.renbetix.mobile.R
import app.config2.isNetworkException
import app.flowbinding.ViewEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LibraryFragment : Fragment() {

  /**
   * The store comes from the host activity, so this instance is shared with that activity's other
   * fragments and outlives this fragment's view.
   */
  private val libraryViewModel: MusicEditorViewModel by createViewModelLazy(
    MusicEditorViewModel::class,
    ViewModelStoreLambda(this),
    ViewModelFactoryLambda(this)
  )

  /**
   * Made by the music factory on the activity's MusicEditorViewModel, so the library shares its
   * player and selection state.
   */
  private val selectionViewModel: LibraryViewModel by viewModel(LibraryViewModel::class)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_music_library, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val adapter = MusicAdapter(viewScope())
    findCachedView<RecyclerView>(R.id.recyclerView)!!.apply {
      this.adapter = adapter
      // Three columns per row, scrolling vertically.
      layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
      addItemDecoration(GridSpacingDecoration(context))
      // Load the next page once a downward scroll gets close to the end of the list
      scrollEvents()
        .filterIsInstance<ViewEvent.Point2>()
        .filter { it.dy > 0 }
        .debounce(100)
        .map { (layoutManager as GridLayoutManager).findLastVisibleItemPosition() }
        .filter { it > adapter.itemCount - 20 }
        .onEach { adapter.addItems(selectionViewModel.loadMore()) }
        .catch { if (it.isNetworkException()) showNetworkError() }
        .launchIn(viewScope())
    }

    // Each click opens FiltersFragment with the current filters and suspends until it returns a
    // result. onStart below emits Unit so that one reload runs before any click.
    findCachedView<LinearLayout>(R.id.btnFilters)!!.clicks()
      .map { showForResult<LibraryFilters, LibraryFilters>(FiltersFragment(), selectionViewModel.filters).await() }
      .onEach { filters ->
        val count = filters.genres.size + filters.moods.size + filters.tempos.size + filters.lengths.size
        // The badge shows the total of all four filter lists: two genres and one mood give "3",
        // and zero hides the badge.
        findCachedView<TextView>(R.id.txtFilters)!!.text = count.toString()
        findCachedView<TextView>(R.id.txtFilters)!!.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The adapter is emptied before the reload so the new results do not append to the old
        // ones.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        selectionViewModel.filters = filters
      }
      .map { Unit }
      .onStart { emit(Unit) }
      .map { selectionViewModel.reload() }
      .onEach { items ->
        findCachedView<Group>(R.id.grpEmpty)!!.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        adapter.addItems(items)
        // After every non-failing reload, the first item's action, if any, is invoked.
        items.firstOrNull()?.action?.invoke()
      }
      .catch {
        // Other errors are rethrown into viewScope. A network error shows a message and completes
        // this chain.
        if (!it.isNetworkException()) {
          throw it
        }
        showNetworkError()
      }
      .launchIn(viewScope())

    // Only the first pause after one or more selections writes a timestamp, because the flag is
    // cleared at that pause.
    var selectionMade = false
    selectionViewModel.audioSelections
      .onEach { selectionMade = true }
      .launchIn(viewScope())
    // Record the time of a pause that follows an audio selection
    viewLifecycleOwner.lifecycle.events()
      .filter { it == Lifecycle.Event.ON_PAUSE && selectionMade }
      .onEach {
        selectionMade = false
        libraryViewModel.selectionTimestamp.value = System.currentTimeMillis()
      }
      .launchIn(viewScope())
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The map itself is kept, and the next view refills it on demand.
    this.viewCache?.clear()
  }

  /**
   * Maps view ids to views of the current view hierarchy. It is created lazily on the first
   * lookup.
   */
  private var viewCache: HashMap<Int, View?>? = null

  @Suppress("UNCHECKED_CAST")
  fun <V : View> findCachedView(
    viewId: Int
  ): V? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var cached = viewCache!![viewId]
    // An id that is absent from the layout is stored as null, so it is searched for again on every
    // call. With no view, the method returns null and caches nothing.
    if (cached == null) {
      val root = view ?: return null
      cached = root.findViewById<View>(viewId)
      viewCache!![viewId] = cached
    }
    return cached as V?
  }

}
