package app.logo.viewholder

import app.editor.logo.LogoItemState
import app.editor.logo.LogoService

class LogoIdSyncJob(
    private val service: LogoService,
    private val item: LogoItemState,
) {
    suspend fun run() {
        // Sends this item's logo id regardless of its current default state.
        service.setDefaultLogo(item.logo.id)
    }
}
