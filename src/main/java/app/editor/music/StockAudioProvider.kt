/*
 * Fetches stock music one page at a time from the server's get-music endpoint, running each
 * request on the IO dispatcher and sending the page, limit, sort, filters, selected audio id and
 * salt through writeSignedParams. getMusic loads whichever page it is given, while getNext keeps
 * its own counter starting at 1 and advances it only after a non-empty page, so repeated calls
 * walk the pages in order.
 */
package app.editor.music

import app.api.client.AudioBodyStreamReader
import app.api.client.http.RequestSigner
import app.config2.readResponse
import app.config2.writeSignedParams
import app.util.bodyOrThrow
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

class StockAudioProvider(val app: PromoApplication, val sort: String, val filters: String, val audioId: String, val salt: String, val limit: Int = 20) {

    private var page = 1

    suspend fun getMusic(pageNumber: Int): List<com.renbetix.server.sync.model.media.Audio> {
        return bodyOrThrow(withContext(Dispatchers.IO) { app.feedStore.value.context.call { client ->
            // Request one page of stock music with the current sort and filters
            val connection = URL(client.baseUrl + "get-music").openConnection() as HttpURLConnection
            connection.writeSignedParams(RequestSigner("page" to pageNumber, "limit" to limit, "tag" to "", "sort" to sort, "filters" to filters, "selected" to audioId, "salt" to salt))
            connection.readResponse(AudioBodyStreamReader(client))
        }}).music
    }

    suspend fun getNext(): List<com.renbetix.server.sync.model.media.Audio> {
        val list = getMusic(page)
        // An empty page leaves the counter unchanged, so the next call asks for that same page
        // again.
        if (list.isNotEmpty()) page += 1
        return list
    }
}

/**
 * The next page, as the editor's music tab asks for it.
 */
suspend fun StockAudioProvider.next(): List<com.renbetix.server.sync.model.media.Audio> = getNext()
