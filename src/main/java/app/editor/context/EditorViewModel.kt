/*
 * Holds the editor's working state in observables and serves it through EditorDataSource.
 * Captions, clips and one selected guid shared by both lists drive the find and select methods.
 * Every caption or clip write goes through a method that sets the observable and then calls
 * onAnyChange, so the callback follows each edit. One EditorServices instance backs dataStore, the
 * command runner and viewHandler.
 */
package app.editor.context;

import com.renbetix.server.api.data.Caption;
import com.renbetix.server.api.data.CaptionType;
import com.renbetix.server.api.data.Clip;
import com.renbetix.server.api.data.Music;
import com.renbetix.server.api.data.OutroData;
import android.app.Application;

import app.api.js.EditorServices;
import app.ext.thumbnailUrl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.asStateFlow;

class EditorViewModel(
    app: Application,
    val onAnyChange: () -> Unit
) : EditorContext(), EditorDataSource {

    override val dataStore = EditorServices()

    /**
     * Starts as null for no music; musicFlow hands out only a read-only view of it.
     */
    val musicFlowState = MutableStateFlow<Music?>(null)

    /**
     * Unlimited capacity means dispatch's trySend never fails for lack of room, only once the
     * channel is closed.
     */
    val events =
        EditorStateEvents(Channel<EditorStateEvent>(capacity = Channel.UNLIMITED))

    val captions = Observable<List<Caption>>()

    val internalCaptions: Observable<List<Caption>>
        get() = captions
    val clips = Observable<List<Clip>>()
    val titleState = Observable<String>()
    val selectedGuid = Observable<String>()

    override var title: String? = null

    override var description: String? = null

    /**
     * A var, so titleFlow() returns whichever deferred is assigned at call time; a caller holding
     * an earlier one never sees a replacement.
     */
    var titleFlow = CompletableDeferred<String>()

    override fun titleFlow(): Deferred<String> = titleFlow

    /**
     * Get the thumbnail URL for the first clip.
     */
    fun getFirstClipThumbnailUrl(): String? =
        clips.value?.firstOrNull()?.thumbnailUrl

    /**
     * Two settings, each starting at volume 0.0f with Origin.NONE.
     */
    internal val volumes = arrayOf(VolumeSetting(), VolumeSetting())

    var selectedIndex = 0

    val volumeState = Observable<VolumeProvider>()

    /**
     * Set to false up front so readers see a closed panel rather than an unset value.
     */
    val panelOpen = Observable<Boolean>().apply { value = false }

    val refreshState = Observable<Any>()

    var playbackSpeed = 0.0f

    /**
     * Whether the live preview fills the screen; unset until first switched.
     */
    val fullScreen = Observable<Boolean>()

    /**
     * Built over the same dataStore, so commands act on this model's services; runner is only
     * another name for it.
     */
    val commands: EditorRunner =
        EditorServicesClientImpl(dataStore)

    val runner: EditorRunner
        get() = commands

    val executor: TrackExecutor =
        LoadingContextImpl(refreshState)

    override fun musicFlow(): Flow<Music?> = musicFlowState.asStateFlow()

    /**
     * Find the caption data for the outro.
     */
    fun findOutroCaption(): Caption? {
        // Null both when captions are unset and when no caption has type OUTRO.
        return captions.value?.firstOrNull { it.type == CaptionType.OUTRO }
    }

    /**
     * Also null when the outro caption's data is not an OutroData.
     */
    val outroData: OutroData?
        get() = findOutroCaption()?.data as? OutroData

    fun findSelectedCaption(): Caption? {
        // Since one guid serves both lists, selecting a clip makes this return null unless a
        // caption has the same guid.
        return captions.value?.firstOrNull { it.guid == selectedGuid.value }
    }

    fun findSelectedClip(): Clip? {
        return clips.value?.firstOrNull { it.guid == selectedGuid.value }
    }

    /**
     * Falls back to an empty list when captions were never set.
     */
    override val captions2: List<Caption>
        get() = captions.value ?: listOf()

    override fun captionsFlow(): Flow<List<Caption>> = captions.asFlow()

    override val selectedGuid2: String?
        get() = selectedGuid.value

    /**
     * Returns true only when the guid changes; reselecting the current guid leaves the observable
     * untouched and returns false.
     */
    fun selectGuid(itemGuid: String): Boolean {
        return if (selectedGuid.value != itemGuid) {
            selectedGuid.value = itemGuid
            true
        } else false
    }

    /**
     * Does the same as setCaptions.
     */
    fun updateCaptions(newCaptions: List<Caption>) {
        captions.value = newCaptions
        onAnyChange()
    }

    override fun setCaptions(value: List<Caption>) {
        captions.value = value
        onAnyChange()
    }

    fun updateClips(newClips: List<Clip>) {
        clips.value = newClips
        onAnyChange()
    }

    /**
     * select, selectCaption and selectClip all delegate to selectGuid and share its changed-or-not
     * result.
     */
    fun select(itemGuid: String): Boolean = selectGuid(itemGuid)

    fun selectCaption(caption: Caption): Boolean = selectGuid(caption.guid)

    fun selectClip(clip: Clip): Boolean = selectGuid(clip.guid)

    fun selectedCaption(): Caption? = findSelectedCaption()

    val viewHandler
        get() = dataStore.viewHandler

    override val clips2: List<Clip>
        get() = clips.value ?: listOf()

    /**
     * Like updateClips, writes first and then calls onAnyChange.
     */
    override fun setClips(value: List<Clip>) {
        clips.value = value
        onAnyChange()
    }

}
