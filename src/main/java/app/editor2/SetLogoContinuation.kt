/*
 * Sets a logo, with its size, on the element named by name through the JS logo API, inside a task
 * run by the editor executor under the animations kind. The returned captions go into editor state
 * and the element is rendered.
 */
package app.editor2

import app.api.js.EditorServices
import app.editor.context.MediaKind
import app.editor.logo.LogoSelection
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.ChangeLogo
import com.renbetix.server.api.data.Captions

suspend fun setLogoContinuation(
    bridge: EditorServices,
    name: String,
    editorManager: EditorManager,
    arg2: LogoSelection,
) {
    editorManager.editorState.executor.execute(MediaKind.ANIMATIONS) {
        val logosApi = bridge.logoHandler
        logosApi.loadCaptions("set('$name', ${logosApi.context.encode(ChangeLogo(arg2.logo.id, arg2.logo.url, arg2.width, arg2.height))})").payloadOrThrow<Captions>().captions.let {
            editorManager.editorState.updateCaptions(it)
            bridge.viewHandler.render(name)
        }
    }
    // Called after execute returns, outside the block, unlike render.
    bridge.viewHandler.goToIdle2(name)
}
