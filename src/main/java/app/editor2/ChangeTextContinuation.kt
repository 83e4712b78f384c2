/*
 * Sets the value of the caption element named by text through the JS caption API, stores the
 * returned captions in editor state, then renders that element and returns its view to idle.
 */
package app.editor2

import app.api.js.EditorServices
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.Captions

suspend fun changeTextContinuation(
    bridge: EditorServices,
    text: String,
    editorManager: EditorManager,
    arg: String,
) {
    val captionsApi = bridge.captionHandler
    // Newlines in arg become <br> before encoding.
    val updatedCaptions = captionsApi.evaluate("setValue('$text', ${captionsApi.apiContext.encode(arg.replace("\n", "<br>"))})")
        .payloadOrThrow<Captions>()
        .captions
    editorManager.editorState.updateCaptions(updatedCaptions)
    bridge.viewHandler.apply {
        render(text)
        goToIdle2(text)
    }
}
