/*
 * Provides the API URL, photo URL and version string as lazy values, each computed from an editor
 * service client that may still be loading.
 */
package app.editor2

import app.api.client.EditorServiceClient
import app.ext.createScope
import app.ext.launchCoroutine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

class EditorServiceManager(private val assetsAPI: Deferred<EditorServiceClient>) : CoroutineScope {
    /**
     * Every lazy value runs in this scope on Dispatchers.Default, because coroutineContext
     * delegates to it.
     */
    private val scope = createScope(Dispatchers.Default)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Nothing runs until the value is awaited or started; base URL B and endpoint path P give
     * B/P?device=and.
     */
    val apiUrl: Deferred<String> = launchCoroutine(start = CoroutineStart.LAZY) {
        assetsAPI.await().run {
            StringBuilder().append("$baseUrl/${endpoints.apiUrl}").append("?device=and").toString()
        }
    }

    val photoUrl: Deferred<String> = launchCoroutine(start = CoroutineStart.LAZY) {
        assetsAPI.await().run {
            StringBuilder().append("$baseUrl/${endpoints.photoUrl}").append("?device=and").toString()
        }
    }

    val version: Deferred<String> = launchCoroutine(start = CoroutineStart.LAZY) { assetsAPI.await().fetchVersion() }
}
