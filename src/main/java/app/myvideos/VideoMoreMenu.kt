/*
 * VideoMoreMenu carries out the more-menu actions for one video in a ChannelTab, reaching the host
 * through owner.owner for its viewModelScope, app services, navigation and preview. Deletion calls
 * the API and then removes the row from owner.videos, while rename goes through the host's
 * renameVideo with the same list and position. getPublishState turns the VideoItem into a
 * PublishInput for the publish screen. The download state comes from a lazily created
 * CanDownloadLiveData that replays its last known body once, on first request.
 */
package app.myvideos

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.editor.MainAction
import app.ext.app
import app.ext.buildDefaultEventProperties
import app.ext.buildIterableEventProperties
import app.ext.createExceptionHandler
import app.ext.videoKey
import app.flow.RemoveAtFunction
import app.model2.Video
import app.net.response.ApiResult
import app.popup.PopupFactory
import app.publish.PublishInput
import app.publish.buildPublishInput
import app.publish.seekbar.VideoReportingData
import app.state.CellBounds
import com.renbetix.server.api.data.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VideoMoreMenu(
    private val owner: ChannelTab,
    private val videoRef: VideoReportingData,
    private val video: VideoItem,
    private val position: Int,
    private val liveData: Lazy<CanDownloadLiveData>,
) : DashboardMenu {

    /**
     * The coroutine runs on the main dispatcher, and errors thrown there go to the exception
     * handler tied to popupHost.
     */
    override fun confirmDelete() {
        owner.owner.viewModelScope.launch(Dispatchers.Main + createExceptionHandler(app(owner.owner).popupHost)) {
            val response = app(owner.owner).apiAsync().call { api -> api.deleteVideo(video.id) }
            if (response is ApiResult.Success && response.body.deleted) {
                val size = owner.videos.size()
                // The list may have changed since the menu was built, so the row is removed only
                // if position is still in range; for example, position 3 with size 3 removes
                // nothing.
                if (position >= 0 && size > position) {
                    owner.videos.dispatch(RemoveAtFunction(position))
                }
            } else {
                // Any result other than a Success whose body reports deleted, including deleted =
                // false, shows the generic error popup.
                app(owner.owner).popupHost.dispatch(PopupFactory.unexpectedError)
            }
        }
    }

    override fun share() {
        owner.owner.onAction(MainAction.LinkAction(videoRef.video.shareUrl))
    }

    override fun getPublishState(): PublishInput = buildPublishInput {
        id = video.id
        title = video.title
        ratio = video.ratio
        videoUrl = video.videoUrl
        shareUrl = video.shareUrl
        thumbnailUrl = video.thumbnailUrl
        // Both event-property builders receive the same Video built from the item, with null as
        // its seventh argument and videoKey(video.id) as its eighth.
        defaultEventProperties = buildDefaultEventProperties(
            Video(
                video.id,
                video.title,
                video.ratio,
                video.videoUrl,
                video.shareUrl,
                video.thumbnailUrl,
                null,
                videoKey(video.id)
            )
        )
        iterableEventProperties = buildIterableEventProperties(
            Video(
                video.id,
                video.title,
                video.ratio,
                video.videoUrl,
                video.shareUrl,
                video.thumbnailUrl,
                null,
                videoKey(video.id)
            )
        )
        isNewVideo = false
    }

    override fun rename(title: String) {
        owner.owner.renameVideo(owner.videos, position, title)
    }

    override fun remove(des: CellBounds) {
        owner.owner.onPreview(PreviewSource(owner, position, true), des)
    }

    /**
     * The observing flag makes the replay happen at most once per CanDownloadLiveData instance.
     */
    override fun getMenuState(): LiveData<CanDownloadState> {
        val value = liveData.value
        // The first request pushes the last known body, if any, to observers.
        if (!value.observing) {
            value.observing = true
            val latestBody = value.latestBody
            if (latestBody != null) {
                value.postState(CanDownloadState(latestBody, value.shareState))
            }
        }
        return liveData.value
    }

    override fun duplicate(des: CellBounds) {
        owner.owner.viewModelScope.launch(Dispatchers.Main) {
            app(owner.owner).apiAsync().call { api -> api.duplicateVideo(videoRef.video.id) }
        }
        // The preview opens straight away and does not wait for the duplicate call launched above
        // to finish.
        owner.owner.onPreview(PreviewSource(owner, position, true), des)
    }
}
