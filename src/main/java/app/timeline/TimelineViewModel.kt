/*
 * Derives timeline state from the editor view model: a list of caption and clip items for drawing,
 * and the middle time of the selected item. Items report selection by comparing their guid with
 * the editor's selectedGuid2 each time their lambda runs, so no new list is needed when the
 * selection changes.
 */
package app.timeline

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.api.client.UrlBuilder
import app.editor.context.EditorViewModel
import app.editor.flow.CropRect
import app.ext.app
import app.ext.middle
import app.ext.selectedClipOrNull
import app.ext.toFloatRange
import app.media.filmstrip.FilmStripProvider
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.CaptionData
import com.renbetix.server.api.data.CaptionType
import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.ClipType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class TimelineViewModel internal constructor(
    application: Application,
    @JvmField internal val editor: EditorViewModel,
) : AndroidViewModel(application) {

    /**
     * Results are tagged with a guid and crop rectangle; FilmStripFlatMapper uses this as the
     * provider for video clips.
     */
    internal val filmStripCache = FilmStripProvider<Pair<String, CropRect>>(app(this))

    val previewCache = UrlBuilder(app(this).appPreferences.cdnSeed)

    private val pixelsPerSecond = 300F

    val selectedTime: Flow<Float> = TimelineTimeFlow(
        upstream = editor.selectedGuid.asFlow(),
    ).filterNotNull()

    @JvmField
    val elements: Flow<List<TimelineItem>> = editor.run {
        // Re-emits the whole list when either captions or clips change, with captions placed
        // before clips.
        captionsFlow().combine(clips.asFlow()) { captions, clips ->
            captions.map(::toCaptionElement) + clips.map(::toClipElement)
        }
    }

    suspend fun setTime(
        value: Float,
    ) {
        editor.dataStore.viewApi.run {
            // While playing nothing happens; when paused, the view API's time is set and the value
            // also goes through applyTime.
            if (isPaused()) {
                setTime(
                    time = value,
                )

                applyTime(value)
            }
        }
    }

    // cycles through the pooled entries instead of allocating a new one
    fun applyTime(
        newValue: Float,
    ) = editor.volumeState.setValue(
        value = editor.volumes[
            editor.selectedIndex++ % editor.volumes.size
        ].apply {
            // The index advances on every call: with selectedIndex 5 and three pooled entries,
            // entry 2 is used and selectedIndex becomes 6.
            volume = newValue
        },
    )

    internal fun filterClips(
        list: List<Clip>,
        type: ClipType,
    ) = list.filter { it.type == type }

    private inner class TimelineTimeFlow(
        private val upstream: Flow<String?>,
    ) : Flow<Float?> {
        override suspend fun collect(
            collector: FlowCollector<Float?>,
        ) = upstream.collect(
            object : FlowCollector<String?> {
                // The emitted guid itself is ignored and the selection is re-read. A selected
                // caption wins over a selected clip; with neither, null is emitted and then
                // dropped by filterNotNull.
                override suspend fun emit(value: String?) = editor.selectedCaption().let { caption ->
                    caption?.let { toCaptionElement(it) }
                }.let { element ->
                    if (element == null) selectedClipOrNull(
                        editor = editor,
                    )?.let { toClipElement(it) }
                    else element
                }.let { item ->
                    item?.position?.middle().let { time ->
                        collector.emit(
                            value = time,
                        )
                    }
                }
            },
        )
    }

    /**
     * Video clips become plain tracks and photo clips selectable tracks, both spanning the clip's
     * timeline range.
     */
    internal fun toClipElement(clip: Clip): TimelineItem.Track = when (clip.type) {
        ClipType.VIDEO -> TimelineItem.Track.PlainTrack(
            clip.guid,
            { editor.selectedGuid2 == clip.guid },
            clip.uiTime.timeline.toFloatRange(),
        )

        ClipType.PHOTO -> TimelineItem.Track.SelectableTrack(
            clip.guid,
            { editor.selectedGuid2 == clip.guid },
            clip.uiTime.timeline.toFloatRange(),
        )
    }

    internal fun toCaptionElement(caption: Caption): TimelineItem.Element2 = when (caption.type) {
        // Each <br> becomes a space, and the cast throws if a caption of this type carries data
        // other than CaptionData.
        CaptionType.CAPTION -> TimelineItem.Element2.TextElement(
            caption.guid,
            (caption.data as CaptionData).value.replace("<br>", " "),
            { editor.selectedGuid2 == caption.guid },
            caption.timeline.let { it.start..it.end },
        )

        else -> TimelineItem.Element2.PlainElement(
            caption.guid,
            { editor.selectedGuid2 == caption.guid },
            caption.timeline.let { it.start..it.end },
        )
    }
}
