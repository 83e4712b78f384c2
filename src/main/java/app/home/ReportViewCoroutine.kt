package app.home

import app.ext.app
import com.renbetix.server.api.data.ReportTemplateViewedBody
import java.net.HttpURLConnection
import java.net.URL
import app.api.client.ApiStreamReader
import app.api.client.VideoApiClient
import app.api.client.http.RequestSigner
import app.config2.readResponse
import app.config2.writeSignedParams
import kotlin.coroutines.Continuation

internal class ReportViewCoroutine(
    private val owner: WatchProgressTracker
) : suspend (Any?) -> Unit {

    /** The form the tracker launches it in, with the unused completion of a suspend block. */
    constructor(owner: WatchProgressTracker, completion: Continuation<*>?) : this(owner)

    /** Runs as the launched block; scope is the launching coroutine's scope, unused. */
    override suspend fun invoke(scope: Any?) {
        // The path is appended straight to baseUrl, so baseUrl must end with a separator. The
        // signed request sends the client token and the video id as templateId.
        app(owner.owner).promoVideoStore.call { val client = this
            val videoId = owner.video.videoId
            val connection =
                (URL(client.baseUrl + "report-template-viewed").openConnection() as HttpURLConnection).apply { doOutput = true }
            connection.writeSignedParams(
                RequestSigner("EZMOBILE" to client.sessionId, "templateId" to videoId)
            )
            connection.readResponse(ApiStreamReader(client))
        }
    }
}
