/*
 * Fetches the static URL list through the server API context and holds the outcome in staticUrls.
 * The request opens a connection to get-static-urls under the call's baseUrl, writes parameters
 * signed by a new RequestSigner, and parses the reply with StaticUrlsStreamReader. The manager is
 * itself a CoroutineScope whose context comes from a scope created with Dispatchers.IO.
 */
package app.viewmodel.links

import app.api.client.PromoApiClient
import app.api.client.ServerApiContext2
import app.api.client.StaticUrlsStreamReader
import app.api.client.http.RequestSigner
import app.config2.readResponse
import app.config2.writeSignedParams
import app.ext.asyncCoroutine
import app.ext.createScope
import app.net.response.ApiResult
import com.renbetix.server.api.data.StaticUrls
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class StaticUrlsManager(private val serverApiContext: ServerApiContext2<PromoApiClient>) : CoroutineScope {

    /**
     * The scope whose context is exposed below as this manager's coroutineContext.
     */
    private val scope = createScope(Dispatchers.IO)

    val staticUrls = asyncCoroutine {
        val staticUrlsResult = serverApiContext.call {
            // The path is appended directly to baseUrl, so baseUrl must already end with a
            // separator.
            val connection = URL("${baseUrl}get-static-urls").openConnection() as HttpURLConnection
            val signer = RequestSigner()
            writeSignedParams(connection, signer)

            val reader = StaticUrlsStreamReader(this)
            readResponse(connection, reader)
        }
        // On Success, the response body becomes the value of staticUrls.
        when (staticUrlsResult) {
            is ApiResult.Success -> staticUrlsResult.body
            else -> TODO("$staticUrlsResult")
        }
    }

    /**
     * Coroutines started on this manager run in the scope built from Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
