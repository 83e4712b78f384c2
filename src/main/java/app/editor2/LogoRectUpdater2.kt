/*
 * Sends a new logo rectangle to the editor view. The four edges are serialized as an ElementRect
 * and passed to updateLogoSizeAndPosition, with the owner's element id as a single-quoted JS
 * string.
 */
package app.editor2

import app.api.js.EditorServices
import com.renbetix.server.api.data.ElementRect

class LogoRectUpdater2(
    private val owner: ZoomPanGestureHandler,
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
) : suspend (EditorServices) -> Unit {
    override suspend fun invoke(services: EditorServices) {
        with(services.viewHandler) {
            val id = "'${owner.elementId}'"
            val rect = serializer.serialize(ElementRect(left, top, right, bottom))
            evaluate("updateLogoSizeAndPosition($id, $rect);")
        }
    }

}
