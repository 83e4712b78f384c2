package app.myvideos

import app.ext.launchForResult
import app.publish.PublishContract
import app.publish.PublishInput

internal class BindChannelJob(host: PublishHandler, private val params: PublishInput) {
    private val container = host.container
    private val owner = host.owner
    private val holder = host.user

    // Opens the publish screen and applies the title it returns, if any.
    suspend fun run() {
        // This suspends until the publish screen returns a result.
        val modelOrNull = launchForResult(owner.owner.fragment, PublishContract, params).await()
        // A null result leaves the current title unchanged.
        if (modelOrNull != null) {
            holder.updateTitle(container, modelOrNull.title)
        }
    }
}
