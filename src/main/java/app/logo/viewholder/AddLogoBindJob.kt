package app.logo.viewholder

import app.editor.logo.LogoService
import kotlin.coroutines.Continuation

class AddLogoBindJob(private val logoService: LogoService) : suspend (Any?) -> Unit {

    /** Form the list adapter builds for the add tile. */
    constructor(logoService: LogoService, completion: Continuation<*>?) : this(logoService)

    /** Each click on the add tile asks for a new logo. */
    override suspend fun invoke(click: Any?) = run()

    suspend fun run() {
        // The result of getLogos is discarded; only the call itself matters here.
        logoService.getLogos()
    }
}
