/*
 * Asks the page's `api.view` to render with a scale and format, and waits for the reply.
 */
package app.api.js.photo

import app.api.js.ApiContext
import app.api.js.ScriptResult
import app.config2.toApiResponse
import com.renbetix.server.api.js.photo.data.RenderConfig

class ViewApi(val context: ApiContext) {
    val scriptRunner: ApiContext
        get() = context

    /**
     * Renders the photo at the given device pixel ratio, loading its media from the given CDN.
     */
    suspend fun seekTo(dpr: Float, cdn: String): ScriptResult<Unit> = render(dpr, cdn)

    suspend fun render(scale: Float, format: String): ScriptResult<Unit> {
        // The same id goes into the script and to `evaluate`, which ties the page's answer to this
        // call.
        val promiseId = System.currentTimeMillis().toString()
        val configJson = context.toJson(RenderConfig(scale, format))
        val script = "api.view.render('$promiseId', $configJson);"
        val deferred = context.bridge().evaluate(script, promiseId)
        return deferred.toApiResponse { context.gson.fromJson(it, Unit::class.java) }
    }
}
