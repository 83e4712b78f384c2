package app.api.js.photo

import app.api.js.ApiContext
import app.api.js.EditorServiceBridge
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred

class ApiBridge {
    private val gson = Gson()
    val bridge = EditorServiceBridge(gson)

    /**
     * Each entry owns its own context and deferred bridge, so each API can be unblocked
     * separately.
     */
    inner class ApiEntry<T>(getApi: (ApiContext) -> T) {
        // The context suspends on this until a bridge is supplied
        private val bridgeDeferred = CompletableDeferred<EditorServiceBridge>()
        val context = ApiContext(gson, bridgeDeferred::await)
        val api: T = getApi(context)
    }

    private val apis = mapOf(
        "js api ready" to ApiEntry { PhotoApi(it) },
        "js api.view ready" to ApiEntry { ViewApi(it) },
    )

    /**
     * Must stay below apis, since property initializers run in order; first throws if no entry
     * holds this type.
     */
    val photoApi = apis.values.first { it.api is PhotoApi }.api as PhotoApi
    val viewApi = apis.values.first { it.api is ViewApi }.api as ViewApi

    val responseFlow = bridge.responseFlow
}
