/*
 * Holds the state shared by the text-style picker items and delegates editor data access to the
 * EditorViewModel. It tracks the selected style id and whether the caption or outro settings panel
 * is open. It applies an animation to a caption through the script bridge and re-renders that
 * caption, and it builds the per-type item lists and style indices used by the event flow.
 */
package app.editor.textstyle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.api.js.CaptionApi
import app.api.js.ScriptResult
import app.editor.context.EditorDataSource
import app.editor.context.EditorViewModel
import app.editor.context.SettingsPanel
import app.editor2.EditorHistory
import app.ext.payloadOrNull
import app.flow.IndexedList
import app.reporting3.PromoReporter
import com.renbetix.server.api.data.AssetsList
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.CaptionType
import com.renbetix.server.api.data.Captions
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class TextStyleViewModel(
    application: Application,
    val editor: EditorViewModel,
    val navigation: EditorHistory
) : AndroidViewModel(application), KoinComponent,
    EditorDataSource by editor {

    val eventBus: PromoReporter by inject<PromoReporter>()

    /**
     * Emits true only while the settings panel equals CAPTION_OR_OUTRO_SETTINGS, observed on the
     * main dispatcher.
     */
    val isCaptionSettingsUp: LiveData<Boolean> = liveData(Dispatchers.Main) {
        editor.settingsPanel.observe {
            emit(it == SettingsPanel.CAPTION_OR_OUTRO_SETTINGS)
        }
    }

    @JvmField
    val selectedStyleId = MutableLiveData<String?>()

    /**
     * Returns null if the script result has no Captions payload or its captions list is null;
     * otherwise stores the captions, renders the caption and returns the result of goToIdle2.
     */
    suspend fun setAnimationAndPlay(caption: Caption, animation: String): String? {
        val viewHandler = editor.viewHandler
        val captionsDatastore = editor.dataStore.captionHandler

        val captions =
            payloadOrNull(captionsDatastore.setAnimation(caption.guid, animation)) as Captions?
                ?: return null
        setCaptions(captions.captions ?: return null)

        val viewModel = viewHandler
        viewModel.render(caption.guid)
        return viewModel.goToIdle2(caption.guid)
    }

    // Applies the named animation style to the caption.
    private suspend fun CaptionApi.setAnimation(guid: String, animation: String): ScriptResult<Captions> =
        evaluate("setAnimation('$guid', ${apiContext.toJson(animation)})")

    companion object {

        fun createItemSource(
            viewModel: TextStyleViewModel,
            list: AssetsList,
            type: CaptionType
        ): IndexedList<TextStyleSource> = when (type) {
            // Captions draw from templates, and every other type draws from outros.
            CaptionType.CAPTION -> TemplateAdapter(
                viewModel,
                list.templates,
                type
            ) as IndexedList<TextStyleSource>
            else -> OutroAdapter(
                viewModel,
                list.outros,
                type
            ) as IndexedList<TextStyleSource>
        }

        // Searches by name in the same list that createItemSource picks for the type, returning -1
        // when no item has that name.
        fun indexOfItem(
            viewModel: TextStyleViewModel,
            list: AssetsList,
            type: CaptionType,
            s: String?
        ): Int = when (type) {
            CaptionType.CAPTION -> list.templates.indexOfFirst { it.name == s }
            else -> list.outros.indexOfFirst { it.name == s }
        }

    }

}
