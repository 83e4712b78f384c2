/*
 * Holds the state of the my-videos screen: two ChannelTab instances, drafts at index 0 and
 * published at 1, plus the playback, title and volume state they write into. A selected tab index
 * and the preview flag combine into currentChannel, which shows nothing while a preview is active.
 * Playback volume follows progressTracker, which ChannelTab.updateProgress feeds.
 */
package app.myvideos

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.renbetix.server.api.data.VideoItem
import com.talvelia.arch.LiveMonitor
import com.talvelia.promo.avp.MediaPlayback
import app.config2.getOrNull
import app.editor.MainAction
import app.editor.StartUpComponent
import app.ext.app
import app.ext.consumeAsFlow2
import app.ext.createChannel
import app.flow.SetAtFunction
import app.flow.SharedList
import app.flow.SingleEventLiveData
import app.home.VolumeFadeLiveData
import e.a.a.playback.PlaybackState
import e.a.a.preview.PreviewViewModel
import app.reporting.screen.AppReporter
import app.reporting.screen.ReportingSink
import app.state.CellBounds
import app.state.PagedContent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class MyVideos(
    application: Application,
    val mediaPlayback: MediaPlayback?,
    val mediaPlayerStateMonitor: LiveMonitor<PlaybackState>,
    selectPublished: Boolean,
    previewActive: Flow<Boolean>,
    internal val onPreview: (PreviewViewModel, CellBounds) -> Unit,
    internal val onAction: (MainAction) -> Unit,
    startUpComponent: StartUpComponent
) :
    AndroidViewModel(application), ReportingSink by AppReporter(), StartUpComponent by startUpComponent {

    val userChannel = ChannelTab(this, true)
    /** The drafts tab, at position 0 before Published (the fragment reports position 1 as PUBLISHED). */
    val draftsChannel = ChannelTab(this, false)
    val videos = SingleEventLiveData<ItemAction>()

    /**
     * The order here defines the tab positions. The init block below finds the published index by
     * scanning this array, so the array must stay declared above init.
     */
    val channels: Array<PagedContent<VideoItemView>> = arrayOf(draftsChannel, userChannel)

    var pendingJob: Any? = null
    internal val selectedIndexFlow: Channel<Int> = createChannel(-1)

    /**
     * Shared with ChannelTab.updateProgress; -1 matches no page position, so the first page shown
     * loads playback.
     */
    internal var currentIndex = -1

    val currentChannel: LiveData<UploadState> = liveData {
        previewActive.combine(selectedIndexFlow.consumeAsFlow2()) { paused, selectedIndex ->
            // Forces the next page selection to be handled again
            currentIndex = -1
            // Nothing is shown while a preview is active
            if (paused) {
                UploadState.Empty.INSTANCE
            } else {
                UploadState.Count(selectedIndex)
            }
        }.collect {
            emit(it)
        }
    }

    val titleState = MutableLiveData<String>()
    /**
     * Each pitch value becomes the player volume; nothing happens when there is no MediaPlayback.
     */
    val progressTracker = VolumeFadeLiveData { pitch ->
        mediaPlayback?.setVolume(pitch)
    }

    init {
        // With drafts first, the subtitle scan offers index 1.
        if (selectPublished) {
            channels.forEachIndexed { index, pageContent ->
                if (pageContent.subtitle == "p") {
                    selectedIndexFlow.offer(index)
                }
            }
        } else {
            selectedIndexFlow.offer(0)
        }
    }

    val userUpdates = userChannel.updates

    fun fetchMyVideos(published: Boolean) = fetchMyVideos(this, app.promoVideoStore, published)

    /**
     * Replaces the item at index with a copy that carries the new title. It returns null, and
     * dispatches nothing, when no item is found there.
     */
    internal fun renameVideo(list: SharedList<VideoItem>, index: Int, title: String): Unit? =
        list.getOrNull(index)?.copy(title = title)?.let { editedVideo ->
            list.dispatch(SetAtFunction(editedVideo, index))
            Unit
        }
}
