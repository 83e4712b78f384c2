/*
 * Backs a font chooser for the currently selected caption. fontItems turns the captions stream
 * into font items, paired with the index of the caption's default font, and a shared selectedFont
 * flow marks which selectable item is chosen. setFont sends a font to the editor through an
 * evaluated script call and then re-renders the caption. cancel restores the snapshot captured
 * during the last fontItems emission, so it does nothing until fontItems has been collected.
 */
package app.editor.font

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.editor.context.EditorDataSource
import app.ext.app
import app.ext.payloadOrNull
import app.ext.payloadOrThrow
import app.ext.selectedCaption
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.CaptionSnapshot
import com.renbetix.server.api.data.CaptionType
import com.renbetix.server.api.data.Captions
import com.renbetix.server.api.data.Font
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.api.js.CaptionApi
import app.api.js.EditorServices
import app.api.js.ViewApi
import kotlin.coroutines.Continuation

internal class FontPicker(application: Application, context: EditorDataSource) : AndroidViewModel(application), EditorDataSource by context {

    /**
     * Updated on every emission, before de-duplication, so it reflects the latest update; it stays
     * null if the snapshot call gives no payload.
     */
    private var savedSnapshot: String? = null

    /** Captions after the last font click; Apply hands them to the editor. */
    @JvmField
    var captions: List<Caption>? = null

    private val view: EditorServices
        get() = dataStore

    private val EditorServices.caption: CaptionApi
        get() = captionHandler

    private val EditorServices.viewport: ViewApi
        get() = viewHandler

    /**
     * Takes the guid first and forwards both values to setBySnapshot in swapped order.
     */
    private suspend fun CaptionApi.setBySnapshot2(guid: String, snapshot: String) = setBySnapshot(snapshot, guid)

    internal val selectedFont = MutableStateFlow<String?>(null)

    // Emits the selected caption on every captions update, remembering its snapshot for cancel().
    val fontItems = captionsFlow()
        .mapNotNull { selectedCaption() }
        .onEach { savedSnapshot = it.save() }
        .distinctUntilChanged { old, new -> old.data.name == new.data.name }
        .map { caption ->
            selectedFont.value = caption.data.font
            // Runs only when the caption name differs from the previous emission, and suspends
            // until the asset list has loaded.
            val fonts = app.fileDownloader.assetsListAsync.await().fonts
            // If no font matches, indexOfFirst returns -1, which coerceAtLeast turns into 0, so
            // the first font is used.
            val index = fonts.indexOfFirst { it.id == caption.config.defaultFont }.coerceAtLeast(0)
            fonts.map { font ->
                if (caption.config.excludeFonts.contains(font.id)) {
                    FontItem.PlainFontItem(font.iconPath(), font.font)
                }else {
                    // Each selectable item gets its own flow that is true only while selectedFont
                    // equals this font's id.
                    FontItem.SelectableFontItem(font.iconPath(), font.font,
                        selectedFont.map { s -> s == font.id },
                        onFontItemLoad(font) as (Continuation<Unit>) -> Any?,
                    )
                }
            } to index
        }

    private fun Font.iconPath(): String {
        return "fonts/default/${icon}.png"
    }

    val isOutro: Boolean
        get() = selectedCaption()?.type == CaptionType.OUTRO

    private suspend fun Caption.save(): String? =
        view.caption.getSnapshot(guid).payloadOrNull<CaptionSnapshot>()?.snapShot

    // Applies the snapshot to the caption, renders it and moves the viewport time by 0.01.
    private suspend fun Caption.restore(snapshot: String): String = with(view) {
        caption.setBySnapshot2(guid, snapshot)
        viewport.render(guid).payloadOrNull()
        viewport.setTime((viewport.getTime()).toFloat().plus(0.01f))
    }

    /**
     * The guid is quoted into the script and the font is serialized as JSON. Render and goToIdle
     * run only after the result parses into Captions.
     */
    suspend fun setFont(caption: Caption, font: Font): List<Caption> = view.let { services ->
        services.caption.let { api ->
            api.evaluate("setFont('${caption.guid}', ${api.apiContext.toJson(font)})").payloadOrThrow<Captions>().captions.also {
                services.viewport.render(caption.guid)
                services.viewport.goToIdle(caption.guid)
            }
        }
    }

    /**
     * Does nothing when no snapshot is saved or no caption is selected.
     */
    suspend fun cancel() {
        savedSnapshot?.let { snapshot ->
            selectedCaption()?.let {
                it.restore(snapshot)
            }
        }
    }
}
