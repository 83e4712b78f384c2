package app.editor.logo

import app.api.js.EditorServices
import app.editor.logo.LogoSettings.Companion.positionToScale
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.Captions

/**
 * Runs one logo command in the editor script for the settings' caption and stores the captions
 * it returns.
 */
private suspend fun EditorServices.applyLogoCommand(settings: LogoSettings, command: String) {
    val result: Captions = logoHandler.loadCaptions(command).payloadOrThrow()
    settings.editor.updateCaptions(result.captions)
}

/**
 * Shows the image scale for a slider [position] while the user drags; the caption stays in its
 * editing pose.
 */
class LogoSettingsScalePreviewJob(
    private val settings: LogoSettings,
    private val position: Int,
) : suspend (EditorServices) -> Unit {

    override suspend fun invoke(session: EditorServices) {
        session.applyLogoCommand(settings, "setImageScale('${settings.guid}', ${settings.positionToScale(position)})")
        session.viewHandler.render(settings.guid)
    }
}

/**
 * Sets the image scale for the slider [position] the user let go at, re-renders the caption and
 * returns it to idle.
 */
class LogoSettingsScaleCommitJob(
    private val settings: LogoSettings,
    private val position: Int,
) : suspend (EditorServices) -> Unit {

    override suspend fun invoke(session: EditorServices) {
        session.applyLogoCommand(settings, "setImageScale('${settings.guid}', ${settings.positionToScale(position)})")
        session.viewHandler.render(settings.guid)
        session.viewHandler.goToIdle2(settings.guid)
    }
}

/**
 * Takes the logo out of the settings' caption, which leaves its placeholder, then re-renders the
 * caption and returns it to idle.
 */
class ItemScope(private val settings: LogoSettings) : suspend (EditorServices) -> Unit {

    override suspend fun invoke(session: EditorServices) {
        session.applyLogoCommand(settings, "remove('${settings.guid}')")
        session.viewHandler.render(settings.guid)
        session.viewHandler.goToIdle2(settings.guid)
    }
}
