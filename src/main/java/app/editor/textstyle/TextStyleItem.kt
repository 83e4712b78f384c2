/*
 * Represents one named text or outro style in the picker, exposing its thumbnail from the media
 * cache and a selection state derived from the view model's selected style id and whether caption
 * settings are open. Activating an item pauses the player, then either opens the settings panel
 * for a caption that already uses this style, or applies the style and reports the click.
 */
package app.editor.textstyle

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import app.editor.analytics.AnimationClickedHandler
import app.editor.analytics.OutroTypeHandler
import app.editor.context.SettingsPanel
import app.editor2.EditorAction
import app.ext.app
import app.ext.buildFromConfig
import app.ext.loadBitmapLiveData
import app.flow.Combine2LiveData
import com.renbetix.server.api.data.CaptionType

private class TextStyleItem(private val viewModel: TextStyleViewModel,
                            private val guid: String,
                            val styleName: String) : TextStyleSource {

    /**
     * Recomputed whenever either the selected style id or the settings-panel flag changes.
     */
    private val selection: LiveData<ItemState> = Combine2LiveData<String?, Boolean, ItemState>(
            { viewModel.selectedStyleId },
            { viewModel.isCaptionSettingsUp },
            { a, b -> TextStyleItemState(this, a, b) })

    override fun getSelection(): LiveData<ItemState> = selection

    override fun getThumbnail(): LiveData<Bitmap> = viewModel.app().mediaCache.loadBitmapLiveData(guid)

    override suspend fun loadThumbnail() {
        val player = viewModel.editor.viewHandler
        player.evaluate("pause()")

        val editor = viewModel.editor
        // When no caption is selected, the player is paused and nothing else happens.
        val caption = editor.findSelectedCaption() ?: return

        if (caption.data.name == styleName) {
            // Skips dispatching when caption or outro settings are already showing.
            if (editor.settingsPanel.value != SettingsPanel.CAPTION_OR_OUTRO_SETTINGS) {
                when (caption.type) {
                    CaptionType.CAPTION -> viewModel.navigation.dispatch(EditorAction.OpenTextSettings(caption.guid))
                    else -> viewModel.navigation.dispatch(EditorAction.OpenOutroSettings(caption.guid))
                }
            }
        } else {
            viewModel.setAnimationAndPlay(caption, styleName)
            when (caption.type) {
                CaptionType.CAPTION -> viewModel.eventBus.dispatchBundle(AnimationClickedHandler(styleName).buildFromConfig())
                else -> viewModel.eventBus.dispatchBundle(OutroTypeHandler(styleName).buildFromConfig())
            }
        }
    }

}
