package app.logo.viewholder

import app.editor.logo.LogoActions.LogoAction
import app.editor.logo.LogoItemState
import app.editor.logo.LogoService
import kotlin.coroutines.Continuation

/**
 * Runs each action chosen in a logo row's more menu for that row's logo.
 */
class LogoMenuActionJob(
    private val service: LogoService,
    private val item: LogoItemState,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(action: Any?) {
        LogoActionJob(action as LogoAction, service, item).run()
    }
}
