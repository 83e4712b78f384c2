/*
 * Backs one tab of the my-videos screen, published or drafts, with a SharedList fetched through
 * the parent view model. getPages maps the list's events to pages of VideoItemViewImpl and reports
 * loading and page views. updateProgress drives the parent's shared player: a new position loads
 * that video, and a repeated one only adjusts the volume.
 */
package app.myvideos

import androidx.lifecycle.viewModelScope
import com.renbetix.server.api.data.VideoItem
import com.talvelia.promo.events.ReportingProperties
import app.ext.createSynchronizedLazy
import app.ext.mapToUiEvents
import app.ext.singletonListOf
import app.flow.ListCallback
import app.flow.ListChange
import e.a.a.playback.PlaybackState
import kotlinx.coroutines.flow.Flow
import app.flow.SharedList
import app.model2.Video
import app.publish.seekbar.VideoReportingData
import app.state.PagedContent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChannelTab(private val parent: MyVideos, private val published: Boolean) : PagedContent<VideoItemView> {

    /**
     * Fetched once at construction, while MyVideos is still initialising its fields.
     */
    internal val videos = SharedList(parent.viewModelScope, parent.fetchMyVideos(published))

    /** The view model this tab belongs to. */
    val owner: MyVideos get() = parent

    /** True for the published tab, false for drafts. */
    val isProfileView: Boolean get() = published

    /**
     * Emits Unit for each paged change whose list holds at least one item; empty pages and other
     * kinds of change are dropped.
     */
    val updates = videos.events().filterIsInstance<ListChange.Paged<VideoItem>>().filter { any ->
        any.list.size() > 0
    }.map {
        Unit
    }
    override fun getTitle() = if (published) "Published" else "Drafts"
    /**
     * The init block of MyVideos matches on "p" to find the published tab's index, so these values
     * must stay in step.
     */
    override fun getSubtitle() = if (published) "p" else "d"
    override fun getPages(): Flow<PagedContent.PageState<VideoItemView>> = videos.events().mapToUiEvents<VideoItem, VideoItemView> { _, item ->
        VideoItemViewImpl(this, item, item.id)
    }.onEach {
        if (it == PagedContent.PageState.Idle.INSTANCE) {
            parent.trackPairsDeferred("dashboard loading starts", "tab" to title)
        } else if (it is PagedContent.PageState.Loaded) {
            parent.trackPairsDeferred("dashboard page viewed", "tab" to title)
        }
    }

    /**
     * currentIndex lives on the parent and is shared by both tabs. MyVideos resets it to -1 on
     * each selection or preview change, so the next call counts as new and reloads playback.
     */
    override fun updateProgress(position: Int, progress: Float) {
        if (position != parent.currentIndex) {
            parent.currentIndex = position
            val item = videos[position]
            val id = item.id
            parent.titleState.value = id
            parent.mediaPlayback?.let { mediaPlayback ->
                mediaPlayback.load(PreloadAction(item, id, videos, position))
                
                parent.mediaPlayerStateMonitor.observe(mediaPlayback.state, parent.progressTracker as ListCallback<PlaybackState>)
            }
        } else {
            // At the same position as before, the progress only feeds the volume fade, whose
            // callback sets the media volume.
            parent.progressTracker.setPitch(progress)
        }
    }

    fun createVideoState(index: Int, video: VideoItem): DashboardMenu {
        val id = video.id
        val title = video.title
        val ratio = video.ratio
        val url = video.videoUrl
        val shareUrl = video.shareUrl
        val thumbnailUrl = video.thumbnailUrl
        // The Video model lists only this item's own id.
        val list = singletonListOf(video.id)
        val model = Video(id, title, ratio, url, shareUrl, thumbnailUrl, null, list)
        val createFrom = ReportingProperties.Companion(null).createFrom(video)
        val videoReportingData = VideoReportingData(model, createFrom)
        val shareAction = createSynchronizedLazy(ShareLaunchAction(this, videoReportingData))
        return VideoMoreMenu(this, videoReportingData, video, index, shareAction)
    }
}
