/*
 * Applies a text case to the owner's caption by evaluating a setTextTransform script call, hands
 * the returned captions to the owner's editor, then re-renders that caption and returns its view
 * to idle.
 */
package app.caption.settings

import app.api.js.EditorServices
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.TextCase

class TextCaseTask constructor(private val textCase: TextCase, private val owner: TextSettingsViewModel) : suspend (EditorServices) -> Unit {
    override suspend fun invoke(context: EditorServices) {
        val editor = this.owner.editor
        val captionApi = context.captionHandler
        val guid = this.owner.guid
        val result = captionApi.evaluate("setTextTransform('$guid', ${captionApi.apiContext.serialize(this.textCase)})")
        editor.updateCaptions(result.payloadOrThrow().captions)
        context.viewHandler.render(this.owner.guid)
        context.viewHandler.goToIdle(this.owner.guid)
    }
}
