/*
 * Maps a caption to the gesture target that should handle a touch, or to null when none should. It
 * is a function object built with the editor plus a width and height, which are divided by the
 * editor's scaleFactor before hit-testing. Regular captions get a CaptionController whose rect
 * layout depends on text alignment. Outro captions get a ZoomPanGestureHandler on the logo only
 * when the point lies in the logo rect or the logo settings panel is open. Building that handler
 * may dispatch a navigation action as a side effect.
 */
package app.editor2

import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.CaptionData
import com.renbetix.server.api.data.OutroData
import app.editor.context.SettingsPanel

class CaptionToElement(val editor: EditorViewModel, private val width: Float, private val height: Float) : (Caption) -> GestureTarget? {

    /**
     * Branches on ordinal, so constant order matters; data of another class than the branch
     * expects fails the cast.
     */
    override fun invoke(caption: com.renbetix.server.api.data.Caption): GestureTarget? = when (caption.type.ordinal) {
        0 -> {
            (caption.data as CaptionData).let {
                when (it.isStatic) {
                    true -> null
                    else -> {
                        val rect = it.rect
                        // Each alignment ordinal picks a different rect layout over the same rect
                        // and scale factor.
                        val shared = when (it.textAlign.ordinal) {
                            0 -> ElementRectLayout(rect, editor.scaleFactor)
                            1 -> CenteredRect(rect, editor.scaleFactor)
                            2 -> ScaledRect(rect, editor.scaleFactor)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        app.editor2.CaptionController(editor, shared, caption.guid)
                    }
                }
            }
        }
        1 -> {
            (caption.data as OutroData).let {
                if (it.logo.type.ordinal == 0) {
                    val isLogoSettings = editor.editor.settingsPanel.getValue() == SettingsPanel.LOGO_SETTINGS
                    // For example, width 540 with scaleFactor 2 tests x = 270 in caption
                    // coordinates.
                    val isInsideImage = with(editor) {
                        it.logo.rect!!.contains(
                        width / scaleFactor,
                        height / scaleFactor
                    ) }
                    if (isInsideImage || isLogoSettings) {
                        // Navigates only when the panel is not yet open, so a touch while it is
                        // showing dispatches nothing.
                        if (!isLogoSettings) {
                            editor.navigation.dispatch(EditorAction.OpenLogoSettings(caption.guid))
                        }
                        val rect = CenteredRect(it.logo.rect!!, editor.scaleFactor)
                        ZoomPanGestureHandler(editor, rect, caption.guid)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
