package app.logo.viewholder

import app.editor.logo.LogoService

class AddLogoBindJob(private val logoService: LogoService) {
    suspend fun run() {
        // The result of getLogos is discarded; only the call itself matters here.
        logoService.getLogos()
    }
}
