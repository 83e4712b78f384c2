/*
 * Uploads a local audio file in three steps. It asks the server to begin an upload, then streams
 * the file's bytes with a PUT to the returned upload URL. Finally it reports completion with the
 * upload id, title and duration and turns the answer into a list item through the view model. A
 * missing stream or a PUT that doesn't return 200 throws, and the complete request is then never
 * sent.
 */
package app.editor.music

import android.net.Uri
import app.api.request.SessionClient
import app.util.bodyOrThrow
import app.config2.openPutConnection
import app.music.editor.model.MusicListItem
import app.ext.app
import com.renbetix.server.sync.model.media.UploadBegin
import com.renbetix.server.sync.model.media.UploadedAudio
import java.net.HttpURLConnection

class UploadAudioCoroutine(
    private val viewModel: UploadsViewModel,
    private val uri: Uri,
    private val title: String,
    private val duration: Int
) {
    suspend operator fun invoke(): MusicListItem {
        val client = viewModel.app.apiClient { sessions -> SessionClient(sessions.awaitSessionId()) }
        // The begin request is retried up to 5 times, the complete request uses the default
        val response = client.call(5) {
            post(baseUrl + "begin-audio-upload").apply { writeForm("EZMOBILE" to clientId) }
                .readJson<UploadBegin>()
        }.bodyOrThrow()
        // openInputStream returns null when the uri can't be opened. That ends the upload after
        // the begin request has already been made.
        val stream = viewModel.app.contentResolver.openInputStream(uri) ?: throw NullPointerException("null stream")
        stream.use { inputStream ->
            with(openPutConnection(response.uploadUrl)) {
                outputStream.use { inputStream.copyTo(it) }

                if (responseCode != HttpURLConnection.HTTP_OK) error("$responseCode $responseMessage")
                disconnect()
            }
        }
        return client.call {
            post(baseUrl + "complete-audio-upload").apply {
                writeForm(
                    "EZMOBILE" to clientId,
                    "id" to response.id,
                    "title" to title,
                    "duration" to duration
                )
            }.readJson<UploadedAudio>()
        }.bodyOrThrow().let { viewModel.createMusicItem(it) }
    }
}
