package app.editor

import android.graphics.Rect
import app.api.client.VideoApiClient
import app.flow.IndexedList
import app.flow.ListChange
import app.net.response.ApiResult
import app.editor.StartUpComponent
import com.renbetix.server.api.data.PreviewBody
import com.talvelia.promo.PromoApplication
import e.a.a.preview.Preview
import e.a.a.preview.PreviewData
import e.a.a.preview.PreviewViewModel
import e.a.a.preview.ProjectState
import kotlinx.coroutines.flow.Flow

/** The screen's model as PreviewDeepLinkOpener names it. */
typealias MainManager = PromoViewModel

/** What the full-screen preview shows: its items, their changes, where it opens, and how. */
interface PreviewContent {
    fun getChanges(): Flow<ListChange.Paged<PreviewData>>

    fun getInitialPosition(): Int

    fun getContentType(): ProjectState

    fun isFullScreen(): Boolean

    fun getItems(): IndexedList<PreviewData>
}

/** The content for one deep-linked video. */
fun PreviewContent(preview: PreviewBody, app: PromoApplication, fullScreen: Boolean): PreviewContent =
    DeepLinkPreview(preview, app, fullScreen)

/** Shows content in the preview, opening at its initial position; rect is where it grows from. */
fun Preview.show(content: PreviewContent, rect: Rect?) = setContent(PreviewContentModel(content), rect)

/** PreviewContent as the model the preview reads. */
class PreviewContentModel(private val content: PreviewContent) : PreviewViewModel {
    override fun getChanges(): Flow<ListChange<PreviewData>> = content.getChanges()

    override fun getCurrentIndex(): Int = content.getInitialPosition()

    override fun getItems(): IndexedList<PreviewData> = content.getItems()

    override fun getProjectState(): ProjectState = content.getContentType()

    override fun isLoaded(): Boolean = content.isFullScreen()
}

/** Start-up work run by the screen's start-up component, retried while the network fails. */
suspend fun StartUpComponent.onStartUp(block: suspend () -> Unit) = executeSuspend(block)

/** The client the preview fetch runs on (the videos API context). */
fun PromoApplication.getPurchaseFlow() = purchaseFlow

/**
 * Fetches the preview of one video; the session and video id go as request headers (see
 * PreviewFetchContinuation).
 */
@Suppress("UNCHECKED_CAST")
suspend fun VideoApiClient.getPreview(videoId: String): ApiResult<PreviewBody> =
    (PreviewFetchContinuation(videoId, null) as suspend VideoApiClient.() -> Any?).invoke(this) as ApiResult<PreviewBody>
