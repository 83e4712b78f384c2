/*
 * Wires the clip editor's Replace, Trim and Fit, and Done buttons to actions on two view models.
 * Each click reads the current clip type from the fragment-scoped `EditClipViewModel` and drops it
 * when that type is null. It then opens a child screen with `launchForResult` and waits for its
 * result. A non-null result updates either the activity-shared `EditorManager` or the clip view
 * model. When the view is created, one analytics event is also recorded for the clip type.
 */
package app.editor.clip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.editor2.EditorManager
import clip.editor.analytics.EditorEventHolder
import app.editor.clip.analytics.clipMenuOpened
import app.editor.clip.analytics.photoEditorOpened
import app.editor.clip.analytics.replaceClick
import app.editor.clip.analytics.trimEvent
import app.editor.flow.TrimFitContract
import app.editor.flow.TrimResult
import app.editor.flow.TrimSettings
import app.editor.media.MediaInputState
import app.editor.media.MediaResultContract
import app.editor.media.MediaSource
import app.editor.photo.PhotoEditorContract
import app.editor.photo.PhotoEditorInput
import app.ext.createSafeScope
import app.ext.getViewScope
import app.ext.launchForResult
import app.ext.observeHapticClicks
import app.ext.reporter
import app.reporting2.Reporter
import com.renbetix.mobile.R
import com.renbetix.server.api.data.ClipType
import com.talvelia.promo.events.Screen
import kotlinx.android.synthetic.main.fragment_edit_clip.*
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ViewModelFactoryProvider

class EditClipFragment : Fragment(), Reporter<EditorEventHolder> by reporter(Screen.EDITOR, EditorEventHolder) {

    /**
     * Shared with the host activity, so edits made here reach the same editor state that other
     * screens use.
     */
    internal val editorViewModel by activityViewModels<EditorManager>()
    private val clipViewModel by viewModels<EditClipViewModel>(factoryProducer = { ViewModelFactoryProvider(0, this).invoke() as ViewModelProvider.Factory })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_edit_clip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clipViewModel.run {
            // Each collector starts in `onViewCreated`, so a recreated view gets a fresh set of
            // click flows.
            btnReplace.observeHapticClicks()
                .map {
                    // The clip type is read at click time, not when the flows are set up, and
                    // clicks made while it is null are dropped.
                    clipType
                }
                .filterNotNull()
                .onEach {
                    // The event is recorded before the input is built, so it is logged even when
                    // `createMediaInput` returns null and no picker opens.
                    updateState {
                        replaceClick(it)
                    }

                    createMediaInput()?.let { input ->
                        replace(input)
                    }
                }
                .launchIn(getViewScope())

            btnTrimAndFit.observeHapticClicks()
                .map { clipType }
                .filterNotNull()
                .onEach {
                    // Only video clips record the trim event. Both `onEach` stages run in order
                    // for every click, so the event comes before the screen opens.
                    if (it == ClipType.VIDEO) {
                        updateState {
                            trimEvent()
                        }
                    }
                }
                .onEach {
                    // The `trimAndFit` overload is picked by input type: `TrimSettings` opens the
                    // trim screen and `PhotoEditorInput` opens the photo editor. A null input
                    // skips the screen.
                    when (it) {
                        ClipType.VIDEO -> {
                            createTrimSettings()?.let { input ->
                                trimAndFit(input)
                            }
                        }
                        ClipType.PHOTO -> {
                            createPhotoEditorInput()?.let { input ->
                                trimAndFit(input)
                            }
                        }
                    }
                }
                .launchIn(getViewScope())

            btnDone.observeHapticClicks().onEach {
                editorViewModel.jsBridge.tryUndo(false)
            }.launchIn(getViewScope())

            // This runs on every view creation, so a recreated view logs the open event again.
            clipType?.run {
                when (this) {
                    ClipType.VIDEO -> updateState(null) { clipMenuOpened() }
                    ClipType.PHOTO -> updateState(null) { photoEditorOpened() }
                }
            }
        }
    }

    private suspend fun replace(input: MediaInputState) {
        // A null result leaves the clip unchanged.
        launchForResult(MediaResultContract, input).await()?.let {
            // Collection videos and photos go straight to the shared editor, while URI and
            // uploaded photos go through the clip view model.
            it.launchWithLifecycle { source ->
                when (source) {
                    is MediaSource.CollectionVideoSource -> editorViewModel.setVideo(source.video)
                    is MediaSource.PhotoSource -> editorViewModel.setPhoto(source.photo)
                    is MediaSource.UriSource -> clipViewModel.setPhoto(source.uri, source.size)
                    is MediaSource.UploadedPhotoSource -> clipViewModel.setPhoto(source.photo)
                }
            }
        }
    }

    private suspend fun trimAndFit(input: PhotoEditorInput) {
        launchForResult(PhotoEditorContract.INSTANCE, input).await()?.let {
            it.launchWithLifecycle { result ->
                editorViewModel.setPhoto(
                    result.photoCrop,
                    result.animationId,
                    result.transitionId
                )
            }
        }
    }

    /**
     * The awaited value is cast to a nullable `TrimResult`, and only its range and progress are
     * applied.
     */
    private suspend fun trimAndFit(input: TrimSettings) {
        (launchForResult(TrimFitContract.INSTANCE, input).await() as TrimResult?)?.let { result ->
            result.launchWithLifecycle { trimResult ->
                editorViewModel.setCropAndOffset(trimResult.range, trimResult.progress)
            }
        }
    }

    // Handles the result in the activity's scope.
    private suspend fun <T> T.launchWithLifecycle(block: suspend (T) -> Unit) {
        // `requireActivity` throws `IllegalStateException` if the fragment is no longer attached
        // when the result arrives.
        val ownerActivity = requireActivity()
        // The block is launched, not awaited, so the calling function returns before the editor
        // update finishes.
        ownerActivity.createSafeScope().launch {
            block(this@launchWithLifecycle)
        }
    }
}
