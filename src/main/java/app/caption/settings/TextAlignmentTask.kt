/*
 * Sets the text alignment of the owner's caption through a setTextAlign script call, passes the
 * returned captions to the owner's editor, then renders that caption's view and returns it to
 * idle.
 */
package app.caption.settings

import app.api.js.EditorServices
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.TextAlignment

class TextAlignmentTask constructor(private val alignment: TextAlignment, private val owner: TextSettingsViewModel) : suspend (EditorServices) -> Unit {
    override suspend fun invoke(context: EditorServices) {
        val editor = this.owner.editor
        val captionApi = context.captionHandler
        val guid = this.owner.guid
        // The guid is quoted inline into the script, while the alignment value goes through the
        // API context's serializer.
        val result = captionApi.evaluate("setTextAlign('$guid', ${captionApi.apiContext.serialize(this.alignment)})")
        editor.updateCaptions(result.payloadOrThrow().captions)
        context.viewHandler.render(this.owner.guid)
        context.viewHandler.goToIdle(this.owner.guid)
    }
}
