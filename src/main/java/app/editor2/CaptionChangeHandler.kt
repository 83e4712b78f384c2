/*
 * Decides what a tap on a caption opens in the editor. For an outro with an image logo, the tap
 * point is tested against the logo rect. A hit opens the video preview if the settings panel
 * already shows logo settings, and otherwise dispatches OpenLogoSettings for that caption's guid.
 * A miss, or a placeholder logo, shows the caption input. Every other caption type opens text
 * input with the clip thumbnail and its text.
 */
package app.editor2

import app.editor.context.SettingsPanel
import app.editor2.EditorAction.OpenLogoSettings
import app.editor2.EditorAction.OpenTextInput
import app.textinput.TextInputParams
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.CaptionData
import com.renbetix.server.api.data.CaptionType
import com.renbetix.server.api.data.LogoType
import com.renbetix.server.api.data.OutroData

class CaptionChangeHandler(private val owner: EditorRefreshAction) : (Caption) -> Unit {

    override fun invoke(caption: Caption) {
        with(owner) {
            when (caption.type) {
                CaptionType.OUTRO -> {
                    val data = caption.data as OutroData
                    when (data.logo.type) {
                        LogoType.IMAGE -> {
                            // An image logo is expected to carry a rect, and a null rect throws
                            // NullPointerException here.
                            val rect = data.logo.rect!!
                            // Both tap coordinates are divided by scaleFactor before the
                            // containment test, so x = 300 with scaleFactor 2 is tested as 150.
                            val hit = with(editor) { rect.contains(x / scaleFactor, y / scaleFactor) }
                            if (hit) {
                                val type = editor.editor.settingsPanel.getValue()
                                if (type == SettingsPanel.LOGO_SETTINGS) {
                                    editor.openVideoPreview()
                                } else {
                                    editor.navigation.dispatch(OpenLogoSettings(caption.guid))
                                }
                            } else {
                                editor.showCaptionInput(caption)
                            }
                        }
                        LogoType.PLACEHOLDER -> {
                            editor.showCaptionInput(caption)
                        }
                    }
                }
                else -> {
                    // Non-outro captions must hold CaptionData, and any other data type throws
                    // ClassCastException.
                    val data = caption.data as CaptionData
                    // replace <br> with a newline character
                    val c = data.value.replace("<br>", "\n")
                    editor.navigation.dispatch(OpenTextInput(TextInputParams(with(editor) { caption.clipThumbnailUrl }, c)))
                }
            }
        }
    }

}
