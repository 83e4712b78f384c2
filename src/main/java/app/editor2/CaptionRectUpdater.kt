/*
 * Sends the host element's new position and size to the view handler, then stores the rectangle
 * from the returned RectData payload in the host's updated field.
 */
package app.editor2

import app.api.js.EditorServices
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.RectData

class CaptionRectUpdater(
    private val host: CaptionController,
    private val x: Float,
    private val y: Float,
    private val width: Float,
    private val height: Float
) {
    suspend fun update(services: EditorServices) = host.let { editor ->
        services.viewHandler.updateCaptionSizeAndPosition(
            editor.elementId,
            x,
            y,
            width,
            height
        ).payloadOrThrow<RectData>().run {
            editor.updated = rect
        }
    }
}
