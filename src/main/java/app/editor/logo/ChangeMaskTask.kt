/*
 * Editor command that sets a logo caption's mask through the editor script, then re-renders that
 * caption and returns it to idle.
 */
package app.editor.logo

import app.api.js.EditorServices
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.Captions
import com.renbetix.server.api.data.LogoMask
import java.util.Locale

class ChangeMaskTask(private val mask: LogoMask, private val settings: LogoSettings) : suspend (EditorServices) -> Unit {

    // Applies the mask in the editor script, stores the returned captions and re-renders the caption.
    override suspend operator fun invoke(session: EditorServices) {
        // If payloadOrThrow throws, neither the stored captions nor the view are touched.
        val result: Captions =
            session.logoHandler
                .loadCaptions("setMask('${settings.guid}', '${mask.toString().lowercase(Locale.getDefault())}')")
                .payloadOrThrow()
        settings.editor.updateCaptions(result.captions)
        session.viewHandler.render(settings.guid)
        session.viewHandler.goToIdle2(settings.guid)
    }
}
