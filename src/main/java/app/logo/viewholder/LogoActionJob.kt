package app.logo.viewholder

import app.editor.logo.LogoActions.LogoAction
import app.editor.logo.LogoItemState
import app.editor.logo.LogoService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LogoActionJob(
    private val action: LogoAction,
    private val service: LogoService,
    private val item: LogoItemState,
) {
    suspend fun run() {
        when (action) {
            // Flips the default flag: a default logo is unset, any other is set.
            LogoAction.SET_DEFAULT -> suspendCoroutineUninterceptedOrReturn<Unit> { service.updateLogo(item.logo.id, !item.logo.isDefault, it) }
            LogoAction.DELETE -> suspendCoroutineUninterceptedOrReturn<Unit> { service.deleteLogo(item.logo.id, it) }
        }
    }
}
