/*
 * Sets the outro value of the caption element named by text through the JS caption API, stores the
 * returned captions, then renders that element and returns its view to idle.
 */
package app.editor2

import app.api.js.EditorServices
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.Captions

suspend fun setOutroTextContinuation(
    bridge: EditorServices,
    text: String,
    map: EditorManager,
    arg: String,
) {
    val captionsApi = bridge.captionHandler
    val updatedCaptions = captionsApi.evaluate("setOutroValue('$text', ${captionsApi.apiContext.encode(arg)})")
        .payloadOrThrow<Captions>()
        .captions
    map.editorState.updateCaptions(updatedCaptions)
    bridge.viewHandler.apply {
        render(text)
        goToIdle2(text)
    }
}
