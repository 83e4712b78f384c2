package app.logo.viewholder

import app.editor.logo.LogoItemState
import app.editor.logo.LogoService
import kotlin.coroutines.Continuation

class LogoIdSyncJob(
    private val service: LogoService,
    private val item: LogoItemState,
) : suspend (Any?) -> Unit {

    /** Form the list adapter builds, one per bound row. */
    constructor(service: LogoService, item: LogoItemState, completion: Continuation<*>?) : this(service, item)

    /** Each click on the row syncs its logo id. */
    override suspend fun invoke(click: Any?) = run()

    suspend fun run() {
        // Sends this item's logo id regardless of its current default state.
        service.setDefaultLogo(item.logo.id)
    }
}
