/*
 * On construction, it starts a coroutine in its own IO-dispatched scope. That coroutine looks up
 * service endpoints for the given version and builds an EditorServiceClient from them, which is
 * exposed as assetsApi.
 */
package app.assets.zip

import app.api.client.EditorServiceClient
import app.api.client.EndpointsParser
import app.api.client.LatestVersionClient
import app.config2.openGetConnection
import app.config2.readResponse
import app.config2.withRetry
import app.ext.createScope
import app.ext.launchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AssetsApiProvider(
    version: Long
) : CoroutineScope by createScope(Dispatchers.IO) {
    val assetsApi = launchCoroutine {
        val latestVersionClient = LatestVersionClient(version)
        // Opening latestUrl and parsing the response run together inside withRetry, with
        // initialDelayMs 1000 and maxDelayMs 5000. The same version goes to both clients.
        val endpoints = withRetry(
            initialDelayMs = 1000,
            maxDelayMs = 5000
        ) {
            val endpoints = openGetConnection(latestVersionClient.latestUrl)
                .readResponse(EndpointsParser(latestVersionClient))
            endpoints
        }
        EditorServiceClient(endpoints, version)
    }
}
