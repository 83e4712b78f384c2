package app.myvideos

import app.ext.launchForResult
import app.publish.PublishContract
import app.publish.PublishInput
import kotlin.coroutines.Continuation

internal class MoreMenuCoroutine(private val handler: MoreMenuClickHandler,
                        private val item: PublishInput
) : suspend (Any?) -> Unit {

    /** The form the click handler launches it in, with the unused completion of a suspend block. */
    constructor(handler: MoreMenuClickHandler, item: PublishInput, completion: Continuation<*>?) : this(handler, item)
    
    /**
     * Suspends until the result arrives; a null result leaves the title unchanged.
     */
    override suspend fun invoke(scope: Any?) {
        // Launch the contract and pass the returned title to the menu callback
        handler.fragment.launchForResult(PublishContract.instance, item).await()?.let {
            handler.more.rename(it.title)
        }
    }
}
