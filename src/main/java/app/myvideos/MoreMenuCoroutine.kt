package app.myvideos

import app.ext.launchForResult
import app.publish.PublishContract
import app.publish.PublishInput

internal class MoreMenuCoroutine(private val handler: MoreMenuClickHandler,
                        private val item: PublishInput
) {
    
    /**
     * Suspends until the result arrives; a null result leaves the title unchanged.
     */
    suspend fun run() {
        // Launch the contract and pass the returned title to the menu callback
        handler.fragment.launchForResult(PublishContract.instance, item).await()?.let {
            handler.more.rename(it.title)
        }
    }
}
