package app.editor.music

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.api.request.PromoVideosSessionNoLog
import app.api.request.ConnectionResultParser
import app.api.request.ProfileStreamParserC
import app.api.request.SessionClient
import app.api.request.UploadedMusicStreamParseFunction
import app.music.editor.model.MusicListItem
import app.music.editor.model.UploadedMusicSource
import app.ext.app
import app.ext.bodyOrThrow
import app.net.post.HttpErrorThrower
import com.renbetix.server.sync.model.media.UploadedAudio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import android.net.Uri

/**
 * ViewModel for the user's uploaded music.
 *
 * Loads the uploads page by page and deletes single uploads.
 */
class UploadsViewModel(
    application: Application,
    private val context: UploadedMusicSource,
    handle: SavedStateHandle
) : AndroidViewModel(application),
    UploadedMusicSource by context {

    /* ───────── session ───────── */

    private val api = app().createApi {
        PromoVideosSessionNoLog(determineSessionId())
    }

    private val apiV2 = app().createApi {
        SessionClient(determineSessionId())
    }

    private var pageIndex = 1

    /* ── public helpers ──────────────────────────────────────────── */

    suspend fun getFirst(): List<MusicListItem> {
        // Refreshes the source before loading page 1; because page 1 is fetched here, the next
        // getNext call continues from page 2.
        context.refresh()
        val items = getUploaded(1)
        pageIndex = 2
        return items
    }

    suspend fun getNext(): List<MusicListItem> {
        val pageToLoad = pageIndex
        val items = getUploaded(pageToLoad)
        // The counter advances only after a successful fetch, so if getUploaded throws, the same
        // page is requested again next time.
        pageIndex++
        return items
    }

    /* ── internal fetchers ───────────────────────────────────────── */

    suspend fun getUploaded(page: Int): List<MusicListItem> =
        withContext(Dispatchers.IO) {
            // Network work runs on the IO dispatcher, and errors surface through bodyOrThrow once
            // the block returns.
            api.context.call { api ->
                val request = api.post(api.baseUrl + "get-uploaded-music")
                // Pages hold 20 items, so page N covers items 20·(N−1)+1 to 20·N; for example,
                // page 2 is items 21–40.
                request.writeForm(
                    "EZMOBILE" to api.sessionId,
                    "page" to page,
                    "limit" to 20)
                request.readResponse(
                    UploadedMusicStreamParseFunction(request, api.client),
                    HttpErrorThrower(request.connection))
            }
        }.bodyOrThrow().music.map { track -> toMusicItem(track) }

    /* ───────── item factory ───────── */

    /* item factory – binds delete handler */
    private fun toMusicItem(audio: UploadedAudio): MusicListItem =
        audio.toMusicItem { delete(audio.id) }

    /* ───────── delete helper ───────── */
    private suspend fun delete(id: String) = withContext(Dispatchers.IO) {
        // Deletion uses the second client and its own error parser, and bodyOrThrow passes a
        // failure on to the caller.
        apiV2.context.call { api ->
            val request = api.post(api.baseUrl + "remove-uploaded-audio")
            request.writeForm(
                "EZMOBILE" to api.sessionId,
                "id" to id)
            request.readResponse(
                ProfileStreamParserC(request, api.cache),
                ConnectionResultParser(request.connection, request, api.cache))
        }
    }.bodyOrThrow()

    suspend fun loadFirstPage(): List<MusicListItem> = getFirst()

    suspend fun loadNextPage(): List<MusicListItem> = getNext()

    /**
     * Uploads the picked file under the title and returns its new row.
     */
    suspend fun upload(uri: Uri, title: String, duration: Int): MusicListItem =
        UploadAudioCoroutine(this, uri, title, duration)()

    /**
     * The row for a track that was just uploaded.
     */
    fun createMusicItem(audio: UploadedAudio): MusicListItem = toMusicItem(audio)

    /**
     * Fires whenever the user is led to upload a track: a tap on add or on the empty view, or
     * deleting the last upload.
     */
    val uploadPrompt = UploadPrompt()

    class UploadPrompt {
        private val prompts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        val events: Flow<Unit> get() = prompts

        fun trigger() {
            prompts.tryEmit(Unit)
        }
    }

    companion object
}
