/*
 * Backs the search screen. It loads either keyword search results or the full collection catalog,
 * shares them through a SharedList, and turns each entry into a video page controller for the UI.
 * Selecting a position starts muted preview playback for that item, prepares its neighbours and
 * wires playback state into volume and item tracking. Analytics events are dispatched for results,
 * page loading, scrolling and volume changes.
 */
package app.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renbetix.server.sync.model.media.CollectionVideo
import com.talvelia.arch.LiveMonitor
import com.talvelia.promo.avp.MediaPlayback
import com.talvelia.promo.events.Screen
import app.ext.wrapScreenValue
import app.ext.app
import app.ext.asFlow
import app.ext.createVideoItem
import app.ext.dispatch
import app.ext.fire
import app.ext.mapToUiEvents
import app.ext.wrapAsFlow
import app.flow.SharedList
import app.flow.ListCallback
import app.flow.Payload
import app.state.PagedContent.PageState
import app.reporting2.Reporter
import app.search.ProgressTracker
import app.home.PlaybackTracker
import app.home.VideoPageController
import app.home.VolumeFadeLiveData
import e.a.a.playback.PlaybackState
import app.state.CellBounds
import e.a.a.preview.PreviewViewModel
import app.search.action.SearchEvents
import app.search.action.SearchPageLoadingStartsEvent
import app.search.action.SearchSubmittedEvent
import app.search.action.PageScrolledEvent
import app.search.action.PageScrolledToEndEvent
import app.search.action.SearchResultsEvent
import com.talvelia.promo.events.WritingMethod
import app.search.action.VolumeAdjustClickedEvent
import app.search.api.getCollectionCatalog
import app.search.api.searchCollections
import app.config2.getOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchViewModel(
    application: Application,
    private val playbackContext: MediaPlayback?,
    private val mediaPlayerStateMonitor: LiveMonitor<PlaybackState>,
    @JvmField internal val keyword: String?,
    private val isPreviewActive: LiveData<Boolean>,
    @JvmField internal val onPreview: (PreviewViewModel, CellBounds) -> Unit,
    private val onEdit: () -> Unit,
    private val onAction: (ToolbarAction) -> Unit
) : AndroidViewModel(application), Reporter<SearchEvents> by wrapScreenValue(Screen.SEARCH, SearchEvents.INSTANCE){

    /**
     * Holds the index of the item whose preview plays, and onItemSelected compares against it to
     * choose between a volume change and a new selection.
     */
    private val selected = ResetSelectionLiveData<Int>(isPreviewActive)

    private val volumeController = VolumeFadeLiveData {
        playbackContext?.setVolume(it)
    }

    /**
     * The source is chosen once at construction: a non-null keyword searches and a null keyword
     * loads the catalog. The Boolean passed to onResultsLoaded records which source was used.
     */
    private val searchResults: Flow<Payload<CollectionVideo>> = if (keyword != null) {
        app.purchaseRepository.searchCollections(keyword)
            .onEach { onResultsLoaded(it, true) }
    } else {
        app.purchaseRepository.getCollectionCatalog()
            .onEach { onResultsLoaded(it, false) }
    }

    /**
     * Both searchContent and onItemSelected read items from this list, so a position in the UI
     * maps to the same entry used to start playback.
     */
    @JvmField internal val replayableVideos: SharedList<CollectionVideo> = SharedList(viewModelScope, searchResults)

    /**
     * Each item's selected flag maps selected to index equality, so a selection of 3 marks only
     * index 3 true. The surface key "search:$index" must match the key onItemSelected passes to
     * setSurface.
     */
    val searchContent: Flow<PageState<VideoPageController>> = replayableVideos.wrapAsFlow()
        .mapToUiEvents { index, item ->
            createVideoItem(
                app,
                item,
                Transformations.map(selected) { it == index },
                volumeController,
                playbackContext?.getStateLiveData(item.previewUrl),
                playbackContext?.getSurfaceListener("search:$index"),
                { volumeController.toggleMute() },
                { },
                ScrollAction(0, index, this),
                ScrollAction(1, index, this)
            )
        }
        .onEach { state ->
            if (state is PageState.Loading) {
                // Fires each time a Loading state is emitted, so every page load reports its own
                // start event.
                dispatch {
                    SearchPageLoadingStartsEvent(keyword).fire()
                }
            }
        }

    /**
     * Every value emitted by volumeController is reported as an analytics event for as long as
     * viewModelScope lives.
     */
    init {
        viewModelScope.launch {
            volumeController.asFlow().collect {
                dispatch {
                    VolumeAdjustClickedEvent(it).fire()
                }
            }
        }
    }

    /**
     * Called from the result flows above and from Java loaders through the companion. The
     * submitted-search event is dispatched only when items came back, and the results event
     * records whether the list was empty.
     */
    fun onResultsLoaded(result: Payload<CollectionVideo>, complete: Boolean) {
        if (result.items.isNotEmpty()) {
            dispatch(keyword) {
                SearchSubmittedEvent(keyword, WritingMethod.TYPING).fire()
            }
        }
        dispatch(null, if (complete) {
            { SearchResultsEvent(result.items.isEmpty(), keyword).fire() }
        } else {
            { SearchResultsEvent(result.items.isEmpty(), keyword).fire() }
        })
    }

    fun onItemSelected(position: Int, volume: Float, completedAt: Int?) {
        val currentlySelected = selected.value
        // Reselecting the current position only changes the volume. Any other position becomes the
        // new selection and restarts playback.
        if (position == currentlySelected) {
            volumeController.setVolume(volume)
        } else {
            selected.value = position
            playbackContext?.apply {
                withSession { session ->
                    val player = session.resolve(replayableVideos.get(position).previewUrl)
                    // The chosen preview is attached to the same surface key used when building
                    // items, then starts muted from the beginning and plays.
                    player.setSurface("search:$position")
                    player.setVolume(0f)
                    player.seekTo(0)
                    player.setPlayback(true, true)
                    // Preload the neighbouring previews
                    replayableVideos.getOrNull(position - 1)?.let {
                        session.resolve(it.previewUrl).setPlayback(false, false)
                    }
                    replayableVideos.getOrNull(position + 1)?.let {
                        session.resolve(it.previewUrl).setPlayback(false, false)
                    }
                }
                val item = replayableVideos.get(position)
                // Playback state is routed both to the volume fade and to a tracker whose
                // segment-end and finish hooks are bound to this item.
                mediaPlayerStateMonitor.observe(
                    this.stateLiveData,
                    volumeController as ListCallback<PlaybackState>,
                    PlaybackTracker().apply {
                        onSegmentEnd = ProgressTracker(this@SearchViewModel, item) as (Long, Long, Long, Long, Int) -> Unit
                        onFinished = VideoClickHandler(this@SearchViewModel, item) as () -> Unit
                    } as ListCallback<PlaybackState>
                )
            }
            // Selecting index 1 counts as the user having scrolled past the first result.
            if (position == 1) {
                dispatch("$keyword scrolled") {
                    PageScrolledEvent(keyword).fire()
                }
            }
            // A completedAt equal to the last index, such as 9 in a list of 10, fires the
            // scrolled-to-end event.
            if (completedAt == replayableVideos.size() - 1) {
                dispatch("$keyword scrolled to end") {
                    PageScrolledToEndEvent(keyword).fire()
                }
            }
        }
    }

    companion object {
        /** The Java loaders' form of onResultsLoaded. */
        @JvmStatic
        fun onResultsLoaded(viewModel: SearchViewModel, result: Payload<CollectionVideo>, complete: Boolean) =
            viewModel.onResultsLoaded(result, complete)
    }
}
