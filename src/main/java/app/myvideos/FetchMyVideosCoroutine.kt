/*
 * Pages through the session's published or draft videos, twenty per request, and emits each page
 * as a Payload in a cold flow. The public function only wraps the private FlowCollector extension,
 * so nothing runs until the flow is collected. Each round trip goes through startUp.executeSuspend
 * and api.call, signs the page index and limit into the request, and parses the reply. The page
 * number and running count live inside one collection, so every new collector starts again from
 * page 0.
 */
package app.myvideos

import app.api.client.VideoPreviewParser
import app.api.client.VideosBodyParser
import app.api.client.http.RequestSigner
import app.config2.readResponse
import app.config2.writeSignedParams
import app.StartUpComponent
import app.api.client.ServerApiContext2
import app.api.client.VideoApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.ext.reportException
import app.flow.Payload
import app.net.response.ApiResult
import com.renbetix.server.api.data.VideoItem
import com.renbetix.server.api.data.VideosBody
import kotlinx.coroutines.flow.FlowCollector
import java.net.HttpURLConnection
import java.net.URL

internal fun fetchMyVideos(startUp: StartUpComponent, api: ServerApiContext2<VideoApiClient>, published: Boolean): Flow<Payload<VideoItem>> =
    flow { this.fetchMyVideos(startUp, api, published) }

private suspend fun FlowCollector<Payload<VideoItem>>.fetchMyVideos(startUp: StartUpComponent, api: ServerApiContext2<VideoApiClient>, published: Boolean) {

    var page = 0
    var current = 0
    // Load pages of 20 until all videos have been received.
    while (true) {
        // The published flag picks both the endpoint and the parser: published videos use
        // VideosBodyParser, and drafts use VideoPreviewParser. Both results are treated as
        // ApiResult<VideosBody>.
        val response = startUp.executeSuspend {
            api.call { val ctx = this
                if (published) {
                    val connection = (URL(ctx.baseUrl + "get-published").openConnection() as HttpURLConnection).apply { doOutput = true }
                    writeSignedParams(connection, RequestSigner("EZMOBILE" to ctx.sessionId, "p" to page, "limit" to 20))
                    readResponse(connection, VideosBodyParser(ctx)) as ApiResult<VideosBody>
                } else {
                    val connection = (URL(ctx.baseUrl + "get-drafts").openConnection() as HttpURLConnection).apply { doOutput = true }
                    writeSignedParams(connection, RequestSigner("EZMOBILE" to ctx.sessionId, "p" to page, "limit" to 20))
                    readResponse(connection, VideoPreviewParser(ctx)) as ApiResult<VideosBody>
                }
            }
        }
        when (response) {
            is ApiResult.Success<*> -> {
                val data = response.body as VideosBody
                current += data.videos.size
                // The first flag is true only for page 0, and the last flag is true once the
                // running count reaches the server total. For a total of 45, pages bring 20, 20
                // and 5 items, so current becomes 20, 40 and 45, and only the third payload is
                // marked last before the loop stops.
                val holder = Payload(data.videos, page == 0, current >= data.total)
                emit(holder)
                if (current >= data.total)
                    break
                page++
            }
            else -> {
                // Any result other than Success ends the flow after reporting it. Pages that were
                // already emitted stay with the collector, and no payload marks the end.
                reportException(RuntimeException("Error fetching ${if (published) "published" else "draft"} videos: $response"))
                break
            }
        }
    }
}
