/*
 * Drives a swipeable media preview: it selects items, starts their players and exposes LiveData
 * and flows for the screen. Every user or content event goes into actionChannel as a
 * PlaybackState, and the derived streams all read that one stream: media name, favorite flag,
 * auto-hiding controls, playing flag and editor trigger. setContent must run before onPageSwiped
 * or anything that reads previewContext, because it creates the lateinit PreviewContext that holds
 * the item list and position. Selecting an item attaches its player, preloads its neighbours and
 * hooks a PlaybackTracker to the player state for reporting.
 */
package e.a.a.preview

import android.app.Application
import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.config2.createLiveData
import app.config2.getOrNull
import app.editor.MainAction
import app.ext.preload
import app.ext.report
import app.flow.IndexedList
import app.flow.ListCallback
import app.flow.ListChange
import app.flow.SharedNextFlow
import app.flow.SingleEventLiveData
import app.flow.mapIndexed
import app.home.OnceSet
import app.home.PlaybackTracker
import e.a.a.playback.PlayerControls
import app.preview.tracking.PreviewPageViewed
import app.publish.seekbar.SeekBarState
import app.reporting.screen.AppReporter
import app.reporting.screen.ReportingSink
import app.reporting3.PromoReporter
import com.talvelia.arch.LiveMonitor
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.avp.MediaPlayback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.KoinComponent
import org.koin.core.get
import e.a.a.playback.PlaybackState as PlayerState
import kotlin.math.roundToInt

/**
 * Its coroutine scope runs on Dispatchers.IO, and reporting calls such as track are delegated to
 * an AppReporter.
 */
class Preview(
    application: Application,
    @JvmField val mediaPlayback: MediaPlayback,
    private val mediaPlayerStateMonitor: LiveMonitor<PlayerState>,
    val onAction: (MainAction) -> Unit,
) : CoroutineScope by CoroutineScope(Dispatchers.IO), ReportingSink by AppReporter(), KoinComponent {
    var job: Job? = null

    /**
     * Set only by setContent; refreshControls checks isInitialized before touching it.
     */
    lateinit var previewContext: PreviewContext
    /**
     * Saved by setContent and handed to the first paged content state built in
     * PreviewContext.events.
     */
    private var pendingRect: ValueHolder<Rect>? = null

    /**
     * Resolved through Koin on the first select, with no locking.
     */
    private val editorLazy = lazy(LazyThreadSafetyMode.NONE) { get<PromoReporter>() }
    @JvmField val application: PromoApplication = application as PromoApplication

    /**
     * Unlimited capacity means trySend does not fail for lack of buffer space, so senders never
     * suspend or drop events.
     */
    @JvmField val actionChannel = Channel<PlaybackState>(Channel.UNLIMITED)
    /**
     * A channel consumed as a flow may be collected only once, so every derived stream below reads
     * actionFlow instead of the channel.
     */
    private val actionFlow = SharedNextFlow(actionChannel.consumeAsFlow())

    @JvmField var visible = true

    val controlsState = PreviewLiveData()
    val invokingEditor = MutableLiveData<Boolean>()

    val currentMediaName: Flow<String> = actionFlow
        .filterIsInstance<PlaybackState.ItemSelected>()
        .map { it.item.thumbnailUrl }

    /**
     * Each ItemSelected switches the source to the favorites cache for that item's id, and a null
     * id emits false.
     */
    val isFavorite: LiveData<Boolean> = liveData {
        actionFlow.transform {
            if (it is PlaybackState.ItemSelected) {
                emit(it.item.id)
            }
        }.collect { id ->
            if (id != null) emitSource(this@Preview.application.favoritesCache.observeFavorite(id)) else emit(false)
        }
    }

    /**
     * Block restarts are governed by the liveData timeout: the block is cancelled when no observer
     * remains for two seconds.
     */
    val controlsVisible: LiveData<Boolean> = liveData(timeoutInMs = 2000) {
        var visible = true
        emit(true)
        // transformLatest cancels a pending auto-hide delay whenever a new action arrives, so each
        // event restarts the six-second timer.
        actionFlow.transformLatest {
            when {
                it is PlaybackState.ItemSelected -> visible = true
                // Loading is sent by a tap on an item and toggles the controls: if they are shown,
                // they are hidden with no timer; if hidden, they are shown and the timer starts.
                it is PlaybackState.Loading -> visible = !visible
                // Interaction, or the preview becoming visible, re-emits the current state and
                // restarts the timer. All other actions are ignored without emitting.
                it is PlaybackState.Interaction || (it is PlaybackState.VisibilityChanged && it.visible) -> Unit
                else -> return@transformLatest
            }
            emit(visible)
            // No auto-hide timer runs while the controls are already hidden or while the preview
            // itself is paused.
            if (!visible || !this@Preview.visible) return@transformLatest
            // Hide the controls again after a while of playback
            delay(6000)
            visible = false
            emit(false)
        }.collect { emit(it) }
    }

    val seekBarState: LiveData<SeekBarState> = createLiveData {
        mediaPlayback.progress.asFlow()
            .toSeekBarState()
            .collect { emit(it) }
    }

    /**
     * Starts with the current visible flag, then for each VisibilityChanged starts or pauses the
     * player before emitting.
     */
    val playing: LiveData<Boolean> = liveData {
        emit(visible)
        actionFlow.transform {
            if (it is PlaybackState.VisibilityChanged) {
                emit(it.visible)
            }
        }.collect {
            mediaPlayback.setPlaying(it)
            emit(it)
        }
    }

    val controlsFlowState: LiveData<PreviewControlsState> = controlsState

    @JvmField val pagerEvents = SingleEventLiveData<PagerEvent>()

    /**
     * Paused is sent when paged content arrives and Ended comes from setContent; combineTransform
     * reruns with the latest of each.
     */
    val editorState: LiveData<Unit> = createLiveData {
        var lastInvoke = 0L
        combineTransform(
            actionFlow.filter { it is PlaybackState.Paused },
            actionFlow.filter { it is PlaybackState.Ended },
        ) { loaded, invoke ->
            // Only a request that came before the latest load and was not handled yet opens the editor
            if (loaded.createdAt > invoke.createdAt && invoke.createdAt > lastInvoke) {
                // Remembering the handled Ended timestamp means each Ended event opens the editor
                // at most once.
                lastInvoke = invoke.createdAt
                emit(Unit)
            }
        }.collect {
            emit(it)
        }
    }

    /**
     * The average uses integer division and is 0 when count is 0; for example, total 1000 and
     * count 3 give an average of 333.
     */
    private fun bufferProperties(total: Long, count: Int): Map<String, Any> = mapOf(
        "totalBuffersDuration" to roundToHundredths(total),
        "countOfBuffers" to count,
        "averageOfBufferDuration" to roundToHundredths(if (count == 0) 0L else total / count),
    )

    fun onPageSwiped(index: Int) {
        previewContext.select(index)
        track("preview page swiped")
    }

    /**
     * For PUBLISHED content, the flags are true, false, false, true. For COLLECTION_OR_FOOTAGE
     * content, they are true, true, true, false.
     */
    fun refreshControls() {
        if (::previewContext.isInitialized) {
            val source = previewContext.content.source
            controlsState.value = PreviewControlsState(
                true,
                source != PreviewSource.PUBLISHED,
                source == PreviewSource.COLLECTION_OR_FOOTAGE,
                source != PreviewSource.COLLECTION_OR_FOOTAGE,
            )
        }
    }

    fun roundToHundredths(value: Long): Float = (value * 100f).roundToInt() / 100f

    /**
     * Ended content is paused and reported as Ended at once. Any other content keeps the rect for
     * its first paged state and becomes visible.
     */
    fun setContent(previewContent: PreviewViewModel, rect: Rect?) {
        previewContext = PreviewContext(previewContent)
        refreshControls()
        if (previewContent.isEnded()) {
            changeVisibility(false)
            actionChannel.trySend(PlaybackState.Ended())
        } else {
            pendingRect = rect?.let { ValueHolder(it) }
            changeVisibility(true)
        }
    }

    fun changeVisibility(visible: Boolean) {
        // A repeated value is ignored, so no duplicate VisibilityChanged reaches the playing or
        // controls streams.
        if (visible != this.visible) {
            this.visible = visible
            actionChannel.trySend(PlaybackState.VisibilityChanged(visible))
        }
    }

    var editingJob: Job? = null

    /** How far the preview sits from rest while the engagement panel is dragged: 1 at rest. */
    val engagementProgress = EngagementProgress()

    /** Playback follows the visible flag, so pausing keeps the preview paused until resumed. */
    val isPlaying: Boolean get() = visible

    fun setPlayback(playing: Boolean) = changeVisibility(playing)

    fun track(event: String) = track(event, emptyMap<String, Any>())

    fun logEvent(event: String) = track(event)

    fun logPlayback(event: String) = track(event)

    /** Milliseconds as seconds rounded to hundredths: 1234 gives 1.23. */
    fun roundSeconds(millis: Long): Float = (millis / 10f).roundToInt() / 100f

    /**
     * The same key attaches a player in select and names its surface listener in createState,
     * which links the two.
     */
    private fun playerKey(index: Int) = "preview:$index"

    private fun playbackTracker(properties: Map<String, Any>): PlaybackTracker {
        // One tracker per selection; its events carry the item's properties, and "video preview
        // playing" is sent once per tracker.
        val events = lazy { OnceSet<Boolean>() }
        return PlaybackTracker().apply {
            onBufferingStart = PreviewBufferStartLambda(this@Preview, properties, events, null) as () -> Unit
            onProgress = PreviewBufferEndLambda(this@Preview, properties, events, null) as (Long, Long, Long) -> Unit
            onPlayFrame = PreviewProgressLambda(this@Preview, properties, events, null) as (Long, Long) -> Unit
            onSeek = PreviewWatchedToEndLambda(this@Preview, properties, events, null) as (Long, Long, Int) -> Unit
            onSegmentEnd = PreviewWatchingStoppedLambda(this@Preview, properties, events, null) as (Long, Long, Long, Long, Int) -> Unit
        }
    }

    inner class PreviewContext(val content: PreviewViewModel) {
        @JvmField val preview: Preview = this@Preview
        val items: IndexedList<PreviewItem> = content.items
        var position: Int = content.initialPosition

        /**
         * Maps list changes to UI states: a full page builds a state for every item, while the
         * other changes ask only for an update of one index or of all items.
         */
        val events: Flow<ContentState<PreviewItemState>> = content.changes
            .map<ListChange<PreviewItem>, ContentState<PreviewItemState>> { change ->
                when (change) {
                    is ListChange.Paged -> ContentState.Content(
                        change.list.mapIndexed(::createState),
                        content.initialPosition,
                        pendingRect?.consume(),
                    )
                    is ListChange.Inserted -> ContentState.Updated(null)
                    is ListChange.Removed -> {
                        // Stay on the last item when the current one is gone
                        val index = change.index.coerceAtMost(change.size - 1)
                        // Removal moves the position and reselects at once; for example, index 5
                        // in a list whose size is 5 becomes 4.
                        position = index
                        select(index)
                        ContentState.Updated(change.index)
                    }
                    is ListChange.Changed -> ContentState.Updated(change.index)
                    else -> ContentState.Updated(null)
                }
            }
            .onEach {
                if (it is ContentState.Content) {
                    // Each new page of content sends Paused, which editorState treats as the
                    // latest load.
                    actionChannel.trySend(PlaybackState.Paused())
                }
            }

        private fun createState(index: Int, item: PreviewItem): PreviewItemState = previewItemState(
            promoApplication = application,
            thumbnailUrl = item.thumbnailUrl,
            aspectRatio = item.aspectRatio,
            mediaPlayerState = mediaPlayback.playerState(item.mediaUrl),
            invokingEditor = invokingEditor,
            surfaceListener = mediaPlayback.surfaceListener(playerKey(index)),
            onPreviousItem = { if (index > 0) select(index - 1) },
            onToggleControls = { actionChannel.trySend(PlaybackState.Loading()) },
            onNextItem = { if (index < items.size - 1) select(index + 1) },
        )

        /**
         * index must lie inside items, because items[index] is read directly. The index is then
         * published as ItemSelected, which the name, favorite and controls streams pick up.
         */
        fun select(index: Int) {
            editorLazy.value.report(listOf(PreviewPageViewed))
            position = index
            val item = items[index]
            actionChannel.trySend(PlaybackState.ItemSelected(index, item))
            // This is reported only for lists with more than one item, once the last item is
            // reached.
            if (items.size > 1 && index >= items.size - 1) {
                track("preview page swiped to the end")
            }
            changeVisibility(true)
            mediaPlayback.withSession { session ->
                val player = session.player(item.mediaUrl) as PlayerControls
                player.attach(playerKey(index))
                player.setVolume(1.0f)
                // The player restarts from the start and plays only if the preview is currently
                // visible.
                player.seekTo(0)
                player.setPlaying(visible, false)
                // Prepare the neighbours so swiping starts quickly
                items.getOrNull(index - 1)?.let { (session.player(it.mediaUrl) as PlayerControls).preload() }
                items.getOrNull(index + 1)?.let { (session.player(it.mediaUrl) as PlayerControls).preload() }
            }
            // Ended content keeps playback stopped even though the item is selected.
            if (content.isEnded()) {
                mediaPlayback.setPlaying(false)
            }
            // Each selection registers a fresh tracker that carries that item's reporting
            // properties.
            mediaPlayerStateMonitor.observe(
                mediaPlayback.playerState(item.mediaUrl),
                playbackTracker(item.reportingProperties) as ListCallback<PlayerState>,
            )
        }

        /**
         * Throws if position is outside items, for example after the list shrinks without a
         * removal change.
         */
        fun currentItem(): PreviewItem = items[position]
    }

    /**
     * Exposes update because LiveData's own value setter is protected; that setter must be called
     * on the main thread.
     */
    class EngagementProgress : LiveData<Float>() {
        fun update(progress: Float) {
            value = progress
        }
    }

    companion object {
        @JvmStatic
        fun buildBufferStats(preview: Preview, total: Long, count: Int): Map<String, Any> =
            preview.bufferProperties(total, count)
    }
}
