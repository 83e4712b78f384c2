/*
 * Applies a crop rectangle and zoom to the selected clip, stores the clips that result, then
 * re-renders that clip and refreshes the current time for it.
 */
package app.editor2

import app.editor.flow.CropRect
import media.source.NumericRect

suspend fun setCropAndOffsetContinuation(
    cropRect: NumericRect<Float>?,
    zoom: Float,
    editorManager: EditorManager,
) {
    // With no selected clip, nothing changes.
    val selectedClip = editorManager.editorState.findSelectedClip() ?: return
    editorManager.editorState.setClips(
        editorManager.newClipController(selectedClip).setCropAndOffset(
            cropRect?.let {
                CropRect(it.x1, it.y1, it.x2, it.y2)
            },
            zoom,
        ),
    )
    editorManager.run {
        session.viewHandler.renderClip(
            selectedClip.guid,
            0.25F,
        )
        currentTimeFor(selectedClip)
    }
}
