package e.a.a.preview

import android.view.TextureView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flow.IndexedList
import app.myvideos.VideoItemActions
import app.net.response.ApiResult
import app.playback.PlaybackState as PlayerPlaybackState
import app.publish.seekbar.SeekBarState
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.preview.PreviewFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

/*
 * The names the preview widget (Preview, PreviewFragment, PreviewInitAction, PrepareEditingAction)
 * uses for the preview types and members of this package.
 */

/** One previewable item. */
typealias PreviewItem = PreviewData

/** What one pager page draws from. */
typealias PreviewItemState = PreviewSurface

typealias PreviewControlsState = PreviewPageState

typealias PagerEvent = PreviewEvent

typealias PreviewSource = ProjectState

// PreviewViewModel as the preview reads it
val PreviewViewModel.initialPosition: Int get() = currentIndex

val PreviewViewModel.source: ProjectState get() = projectState

fun PreviewViewModel.isEnded(): Boolean = isLoaded

// PreviewData as the preview reads it
val PreviewData.id: String? get() = rawVideoId

val PreviewData.mediaUrl: String get() = previewUrl

val PreviewData.url: String get() = previewUrl

fun PreviewData.isEditable(): Boolean = isSupported

fun PreviewData.shareLink(): String = shareUrl

fun PreviewData.showActions(onFavorite: (String) -> Unit, onOptions: (VideoItemActions) -> Unit) =
    setCallbacks(onFavorite, onOptions)

suspend fun PreviewData.fetchEditedVideo(): ApiResult<String> =
    createFromVideo()

// PreviewSurface as the pages read it
fun PreviewSurface.textureListener(): TextureView.SurfaceTextureListener = surfaceTextureListener

fun PreviewSurface.aspectRatio(): Float = aspectRatio

val <T> IndexedList<T>.size: Int get() = size()

/**
 * A page's surface: the thumbnail over the item's player, the busy flag shown while the editor is
 * being prepared, and the left, centre and right tap areas.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun previewItemState(
    promoApplication: PromoApplication,
    thumbnailUrl: String,
    aspectRatio: String,
    mediaPlayerState: LiveData<out PlayerPlaybackState>,
    invokingEditor: LiveData<Boolean>,
    surfaceListener: TextureView.SurfaceTextureListener,
    onPreviousItem: () -> Unit,
    onToggleControls: () -> Unit,
    onNextItem: () -> Unit,
): PreviewItemState = ThumbnailPreviewSurface(
    surfaceListener,
    onToggleControls,
    onNextItem,
    onPreviousItem,
    thumbnailUrl,
    mediaPlayerState as LiveData<PlayerPlaybackState>,
    invokingEditor,
    aspectRatio,
)

fun editedVideoInfo(
    url: String,
    thumbnailUrl: String,
    aspectRatio: String,
    editedVideoUrl: String,
    keyword: String,
    reportingProperties: Map<String, Any>,
) = EditedVideoInfo(url, thumbnailUrl, aspectRatio, editedVideoUrl, keyword, reportingProperties)

fun Flow<PlayerPlaybackState>.toSeekBarState(): Flow<SeekBarState> = SeekBarFlow(this, Ref.ObjectRef())

internal val PreviewFragment.viewModel: Preview get() = preview
