package app.myvideos

import app.ext.launchForResult
import app.publish.PublishContract
import app.publish.PublishInput

internal class BindChannelJob(
    private val fragment: MyVideosFragment,
    private val holder: VideoItemView,
    private val container: Int,
    private val params: PublishInput
) {

    // Opens the publish screen and applies the title it returns, if any.
    suspend fun run() {
        // This suspends until the publish screen returns a result.
        val modelOrNull = launchForResult(fragment, PublishContract.instance, params).await()
        // A null result leaves the current title unchanged.
        if (modelOrNull != null) {
            holder.updateTitle(container, modelOrNull.title)
        }
    }
}
