/*
 * Sends a logo element's new position and size to the logo handler as a setSizeAndPosition script
 * call with the rectangle as JSON. The view model's captions are then replaced with the ones
 * returned.
 */
package app.editor2

import app.api.js.EditorServices
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.Captions
import com.renbetix.server.api.data.ElementRect

class LogoRectUpdater(
    private val zoomPan: ZoomPanGestureHandler,
    private val x: Float,
    private val y: Float,
    private val width: Float,
    private val height: Float
) : suspend (EditorServices) -> Unit {
    override suspend fun invoke(services: EditorServices) = zoomPan.let { owner ->
        // the view model is resolved before the script call suspends
        val viewModel = owner.editor.editor
        with(services.logoHandler) {
            // The element id goes between single quotes, so the script receives it as a string
            // literal.
            loadCaptions(
                "setSizeAndPosition('${owner.elementId}', ${context.toJson(
                    ElementRect(
                        x,
                        y,
                        width,
                        height
                    )
                )})"
            ).payloadOrThrow<Captions>().run { viewModel.updateCaptions(captions) }
        }
    }
}
