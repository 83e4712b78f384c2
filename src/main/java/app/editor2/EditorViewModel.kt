/*
 * Connects a video editor screen to a shared editor context, handing command running and track
 * execution to that context and exposing LiveData for the web view URL and the logo overlay. A
 * coroutine on the IO dispatcher merges time, caption, panel and scale updates into one overlay
 * state. applyScale sets the factor that maps logo rectangles to view pixels, and until it runs
 * that factor stays 1. Taps on the overlay go through whenCaptionSelected, which pauses playback
 * and selects the caption under the current time before running the given action.
 */
package app.editor2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.editor.analytics.CaptionLogoClicked
import app.editor.context.EditorViewModel as EditorContextViewModel
import app.editor.context.EditorStateEvent.Reset
import app.editor.context.EditorRunner
import app.editor.context.SettingsPanel
import app.editor.context.TrackExecutor
import app.editor.logo.BrandLogoKey
import app.textinput.MultilineTextInputData
import app.ext.app
import app.ext.buildFromConfig
import e.a.a.preview.EditedVideoInfo
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.ClipType
import com.renbetix.server.api.data.ElementRect
import com.renbetix.server.api.data.LogoType
import com.renbetix.server.api.data.OutroData
import app.api.client.UrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.reporting3.PromoReporter
import app.tracking.EventSet
import kotlin.math.roundToInt

class EditorViewModel(
    application: Application,
    private val editedVideo: EditedVideoInfo,
    internal val editor: EditorContextViewModel,
    internal val navigation: EditorHistory,
) : AndroidViewModel(application), KoinComponent, EditorRunner by editor.commands, TrackExecutor by editor.executor {

    val videoService by inject<PromoReporter>()

    val playerService by inject<EventSet>()

    private val urlBuilder: UrlBuilder = UrlBuilder(app().appPreferences.cdnSeed)

    val webViewUrl: LiveData<String> = liveData {
        emit(app().productRepository.apiUrl.await())
    }

    val overlayState = MutableLiveData<ViewportState>()

    val thumbnailUrl: String = editedVideo.thumbnailUrl

    /**
     * "9:16" maps to 9/16 = 0.5625 and "1:1" to 1, while any other string, including "16:9", falls
     * back to 16/9 ≈ 1.7778.
     */
    val aspectRatio: Float = when (editedVideo.aspectRatio) {
        "9:16" -> 0.5625f
        "1:1" -> 1.0f
        else -> 1.7777778f
    }

    /**
     * Written by applyScale and read by the overlay loop on the IO dispatcher.
     */
    internal var scaleFactor = 1.0f

    // Сигнал пересчитать оверлей после смены масштаба
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    init {
        // Пересчитываем оверлей логотипа при смене времени, титров, панели или масштаба
        viewModelScope.launch(Dispatchers.IO) {
            val timeUpdates = editor.volumeState.subscribe()
            val captionUpdates = editor.captions.subscribe()
            val panelUpdates = editor.settingsPanel.subscribe()

            // The loop waits for a first time and panel value, and for a first caption update so
            // the outro lookup sees loaded captions. With no outro caption, outroStart stays
            // Float.MAX_VALUE, so the time check below fails and the state stays Idle.
            var time = timeUpdates.receive()
            var panel = panelUpdates.receive()
            captionUpdates.receive()
            var outroStart = editor.findOutroCaption()?.timeline?.start ?: Float.MAX_VALUE

            while (true) {
                // The overlay is active only while playing and at or past the outro start. Each
                // pass also forwards the pause flag to editor.isPaused.
                val state = if (!editor.viewHandler.isPaused().also { editor.isPaused.trySend(it) } && time.volume >= outroStart) {
                    if (editor.outroData?.logo?.type == LogoType.PLACEHOLDER) {
                        ViewportState.Locked.INSTANCE
                    } else {
                        // A sized viewport is only built while the logo settings panel is open.
                        // For example, rect.x = 100 with scaleFactor 0.5 gives 50.
                        val rect = if (panel == SettingsPanel.LOGO_SETTINGS) editor.outroData?.logo?.rect else null
                        if (rect != null) {
                            ViewportState.SizedViewport(
                                (rect.x * scaleFactor).roundToInt(),
                                (rect.y * scaleFactor).roundToInt(),
                                (rect.width * scaleFactor).roundToInt(),
                                (rect.height * scaleFactor).roundToInt()
                            )
                        } else {
                            ViewportState.Idle.INSTANCE
                        }
                    }
                } else {
                    ViewportState.Idle.INSTANCE
                }

                if (overlayState.value != state) {
                    overlayState.postValue(state)
                }

                select<Unit> {
                    // The select resumes on whichever update arrives first, then the loop
                    // recomputes the state. A refresh message carries no data and only forces a
                    // recompute with the new scaleFactor.
                    timeUpdates.onReceive { time = it }
                    captionUpdates.onReceive {
                        editor.findOutroCaption()?.timeline?.let { outroStart = it.start }
                    }
                    panelUpdates.onReceive { panel = it }
                    refreshChannel.onReceive { }
                }
            }
        }
    }

    suspend fun applyScale(gridSize: Int) {
        // A 16:9 video is scaled against 1280 and other videos against 720. For example, a 360
        // grid on a 9:16 video gives 0.5.
        val side = if (editedVideo.aspectRatio == "16:9") 1280f else 720f
        scaleFactor = gridSize / side
        editor.viewHandler.evaluate("scale = $scaleFactor")
        // The channel is conflated, so several calls before the loop reads it collapse into one
        // wakeup.
        refreshChannel.offer(Unit)
    }

    /** Открыть ввод текста для титра. */
    internal fun showCaptionInput(caption: Caption) {
        // Requires caption.data to be OutroData, or the cast throws.
        val data = MultilineTextInputData(
            caption.config.inputs,
            (caption.data as OutroData).values,
            caption.clipThumbnailUrl
        )

        navigation.dispatch(EditorAction.OpenMultilineTextInput(data))
    }

    /** Возвращает url превью видеоклипа в середине титра. */
    internal val Caption.clipThumbnailUrl: String? get() = timeline.run {
        // The preview is taken at the midpoint of the caption, and the clip whose UI timeline
        // covers that point is chosen.
        val now = (start + end) / 2
        val clip = editor.clips2.find {
            val clipTime = it.uiTime.timeline
            now in clipTime.start.timestamp..clipTime.end.timestamp
        }

        clip?.takeIf { it.type == ClipType.VIDEO }?.run {
            val time = uiTime.timeline
            // The second within the source video is the clip offset plus the time since the clip
            // start. For example, offset 3, now 12 and start 10 give second 5. A video clip must
            // have a non-null offset.
            val second = (time.offset!! + now - time.start.timestamp).roundToInt()
            // The thumbnail path splits the id into characters 0–1 and 2–3, so it needs at least
            // four characters.
            val videoId = video.videoId

            "${urlBuilder.cdnHost}/media/videos/${videoId.take(2)}/${videoId.substring(2, 4)}/thumbs/${videoId}--thumb-$second.jpg"
        }
    }

    /** Открыть диалог с видео.  */
    fun openVideoPreview() {
        // The reset event is sent even when titleState is empty. The picker and analytics event
        // only follow when a title value exists.
        editor.events.trySend(Reset)

        editor.titleState.value?.let {
            navigation.dispatch(EditorAction.OpenLogoPicker(BrandLogoKey(it, null)))
            videoService.dispatchBundle(CaptionLogoClicked.INSTANCE.buildFromConfig())
        }
    }

    /**
     * The bounds are half-open and a zero-size rect contains nothing. With x = 10 and width 5, 10
     * is inside and 15 is not.
     */
    internal fun ElementRect.contains(x: Float, y: Float): Boolean =
        width > 0 && height > 0 &&
            x >= this.x && x < this.x + width &&
            y >= this.y && y < this.y + height

    fun onOverlayTapDown(x: Float, y: Float): GestureTarget? = whenCaptionSelected(CaptionToElement(this, x, y))

    fun onOverlayClicked(x: Float, y: Float) {
        EditorRefreshAction(this, x, y).invoke()
    }

    /**
     * Returns null when paused, when no time is known yet, or when no caption covers the position.
     * Otherwise it pauses, opens the panel under clip settings and selects the caption only if it
     * differs from the current one.
     */
    fun <T> whenCaptionSelected(action: (Caption) -> T): T? {
        if (editor.isPaused.valueOrNull == true) return null
        val time = editor.volumeState.value ?: return null
        val position = time.volume
        // Bounds are inclusive, and the first caption in list order wins where captions overlap.
        val caption = editor.captions2.find { position in it.timeline.start..it.timeline.end } ?: return null

        runCommand(false) {
            viewHandler.evaluate("pause()")
        }

        if (editor.settingsPanel.getValue() == SettingsPanel.CLIP_SETTINGS)
            editor.panelOpen.value = true

        if (caption.guid != editor.selectedGuid2) {
            editor.selectGuid(caption.guid)
        }

        return action(caption)
    }

}
