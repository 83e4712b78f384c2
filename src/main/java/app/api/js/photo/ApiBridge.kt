package app.api.js.photo

import app.api.js.ApiContext
import app.api.js.EditorServiceBridge
import com.google.gson.Gson
import app.api.js.IsInstanceFlow
import app.api.js.MappingFlow
import app.api.js.ProcessingFlow
import app.api.js.ScriptResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ApiBridge {
    private val gson = Gson()
    val bridge = EditorServiceBridge(gson)

    /**
     * Each entry owns its own context and deferred bridge, so each API can be unblocked
     * separately.
     */
    inner class ApiEntry<T>(getApi: (ApiContext) -> T) {
        // The context suspends on this until a bridge is supplied
        val deferred = CompletableDeferred<EditorServiceBridge>()
        val context = ApiContext(gson, deferred::await)
        val api: T = getApi(context)
    }

    val apis = mapOf(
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

    val requests
        get() = responseFlow

    /**
     * Entries keyed by the ready message that unblocks them.
     */
    val entries: Map<String, ApiEntry<*>>
        get() = apis

    /**
     * Parses the page's messages; hashed replies go to the waiting tagged call, and a ready
     * message unblocks its API.
     */
    fun Flow<String>.received(): Flow<ScriptResult<*>> =
        IsInstanceFlow(ProcessingFlow(MappingFlow(this, bridge), bridge))
            .onEach(PhotoReceivedContinuation(this@ApiBridge, null) as suspend (ScriptResult<*>) -> Unit)
}
