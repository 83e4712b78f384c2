package app.myvideos

import app.api.client.ServerApiContext
import app.api.client.VideoApiClient
import app.api.client.http.RequestSigner
import app.config2.readResponse
import app.config2.writeSignedParams
import app.net.response.ApiResult
import com.renbetix.server.api.data.DeleteVideoBody
import com.talvelia.promo.PromoApplication
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The opening of a dashboard item's preview from its more menu, at the item's position. */
typealias PreviewSource = DraftItem

/** The videos API context the dashboard's more menu calls, with its re-login handling. */
fun PromoApplication.apiAsync(): ServerApiContext<VideoApiClient> = purchaseFlow

/**
 * Deletes one of the user's videos; the reply body says whether it was deleted. Sent like the
 * other my-videos calls: a signed form with the session id and the video id, off the main thread.
 */
suspend fun VideoApiClient.deleteVideo(videoId: String): ApiResult<DeleteVideoBody> = withContext(Dispatchers.IO) {
    val connection = (URL(baseUrl + "delete-video").openConnection() as HttpURLConnection).apply { doOutput = true }
    writeSignedParams(connection, RequestSigner("EZMOBILE" to sessionId, "videoId" to videoId))
    connection.readResponse { json.parseResponse(it) { gson, reader -> gson.fromJson<DeleteVideoBody>(reader, DeleteVideoBody::class.java) } }
}

/** Asks the server for a copy of one of the user's videos; the reply body is not used. */
suspend fun VideoApiClient.duplicateVideo(videoId: String): ApiResult<Any?> = withContext(Dispatchers.IO) {
    val connection = (URL(baseUrl + "duplicate-video").openConnection() as HttpURLConnection).apply { doOutput = true }
    writeSignedParams(connection, RequestSigner("EZMOBILE" to sessionId, "videoId" to videoId))
    connection.readResponse { json.parseResponse(it) { _, reader -> reader.skipValue() } }
}
