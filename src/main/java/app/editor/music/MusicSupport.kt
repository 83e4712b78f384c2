package app.editor.music

import android.view.View
import app.api.client.ServerApiContext2
import app.api.request.AudioStreamReader
import app.api.request.SessionClient
import app.net.post.HttpErrorThrower
import app.net.post.HttpRequest
import app.net.post.PostRequest
import app.net.response.ApiResult
import app.net.response.StatusResponseParser
import app.session.SessionManager
import com.renbetix.server.sync.model.media.AudioBody
import com.talvelia.promo.PromoApplication
import java.io.InputStream
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.api.js.EditorServices
import app.editor.context.EditorDataSource
import app.flowbinding.ViewEvent
import app.music.editor.model.MusicListItem
import com.renbetix.mobile.R
import com.renbetix.server.api.data.Music
import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/**
 * Pages through the stock music list the same way as StockAudioProvider.
 */
typealias MusicProvider = StockAudioProvider

/**
 * The editor's music, skipping the null it holds before a track is loaded.
 */
val EditorDataSource.musicFlow: Flow<Music> get() = musicFlow().filterNotNull()

val EditorDataSource.titleFlow: Deferred<String> get() = titleFlow()

/**
 * The editor's live preview as the music tab drives it: the player takes script commands and the
 * soundtrack loads a track into the promo.
 */
class MusicServices(private val services: EditorServices) {
    val player = Player()
    val soundtrack = Soundtrack()

    inner class Player {
        suspend fun evaluate(script: String) = services.viewApi.evaluate(script)

        suspend fun play() = evaluate("play()")
    }

    inner class Soundtrack {
        /**
         * Sets the track as the promo's music, then renders the music again.
         */
        suspend fun load(track: Audio) {
            services.promoApi.setMusic2(track)
            services.viewApi.renderMusic()
        }
    }
}

val EditorDataSource.services: MusicServices get() = MusicServices(dataStore)

/**
 * A suspending action in the form the Java list items store it: a function of its continuation.
 */
@Suppress("UNCHECKED_CAST")
fun (suspend () -> Unit).asContinuationFunction(): Function1<Continuation<Unit>, Any?> =
    { continuation -> this.startCoroutineUninterceptedOrReturn(continuation) }

/**
 * Builds a library row from the editor's music tab. A tap runs playbackController, onSelect marks
 * the audio as the one in use, and isNew shows the ribbon.
 */
fun libraryItem(
    title: String,
    artist: String,
    coverUrl: String,
    selectedState: Flow<Boolean>,
    playbackController: suspend () -> Unit,
    previewState: Flow<PlaybackState>,
    playbackFlow: Flow<Boolean>,
    onSelect: () -> Unit,
    isNew: Boolean,
    isFavorite: Flow<Boolean>,
    onFavoriteToggle: Function1<Continuation<Unit>, Any?>,
): MusicListItem.LibraryItem = MusicListItem.LibraryItem(
    title,
    artist,
    coverUrl,
    selectedState,
    playbackController.asContinuationFunction(),
    previewState,
    playbackFlow,
    onSelect,
    isNew,
    isFavorite,
    onFavoriteToggle,
)

/**
 * Loads one audio into the editor when its row is tapped.
 */
class MusicItemLoader(private val viewModel: MusicViewModel, private val audio: Audio) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadMusicItem(audio)
}

/**
 * The row's tap action.
 */
val MusicListItem.select: suspend () -> Unit get() = { onSelect() }

val MusicListItem.action: suspend () -> Unit get() = select

/**
 * Runs the upload's delete action.
 */
suspend fun MusicListItem.UploadsItem.delete() {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> onDelete.invoke(continuation) }
}

/**
 * How far a scroll moved down.
 */
val ViewEvent.Point2.dy: Int get() = y

/**
 * Clicks on Delete in the more menu that each call opens on this view.
 */
fun View.deleteMenuClicks(): Flow<Unit> = callbackFlow {
    val menu = PopupMenu(context, this@deleteMenuClicks)
    menu.menu.add(0, R.id.delete, 0, R.string.delete)
    menu.setOnMenuItemClickListener { item ->
        if (item.itemId == R.id.delete) trySend(Unit)
        true
    }
    menu.show()
    awaitClose { menu.dismiss() }
}

/**
 * A child music view model, kept in the activity's store and made by the activity's factory.
 */
fun <VM : ViewModel> Fragment.viewModel(type: KClass<VM>): Lazy<VM> =
    createViewModelLazy(type, ViewModelStoreLambda(this), ViewModelFactoryLambda(this))

/**
 * The factory for the child music view models, built on the activity's MusicEditorViewModel so
 * that every tab shares the player and the audio contexts it owns.
 */
fun musicViewModelFactory(fragment: Fragment): ViewModelProvider.Factory {
    val activity = fragment.requireActivity()
    val parent = ViewModelProvider(activity).get(MusicEditorViewModel::class.java)
    return MusicViewModelFactory(parent, activity, activity.intent?.extras, activity, activity.intent?.extras)
}

/**
 * A session API whose builder gets the session manager as its argument.
 */
fun <T> PromoApplication.apiClient(getApi: suspend (SessionManager) -> T): ServerApiContext2<T> =
    api { getApi(this) }

/**
 * The session id that the upload requests send as the client.
 */
val SessionClient.clientId: String get() = sessionId

/**
 * Reads a JSON body of type T; an error status throws with the server's message.
 */
inline fun <reified T> HttpRequest.readJson(): ApiResult<T> =
    readResponse(
        { stream -> StatusResponseParser(false).parse(stream) { gson, reader -> gson.fromJson<T>(reader, T::class.java) } },
        HttpErrorThrower<ApiResult<T>>(connection),
    )

/**
 * Reads a JSON body of type T; an error status throws with the server's message.
 */
inline fun <reified T> app.net.post.defaults.HttpRequest.readJson(): ApiResult<T> =
    readResponse(
        { stream -> StatusResponseParser(false).parse(stream) { gson, reader -> gson.fromJson<T>(reader, T::class.java) } },
        { code, stream -> HttpErrorThrower<ApiResult<T>>(connection).invoke(code, stream) },
    )

/**
 * A POST request to url from this client.
 */
fun PostRequest.createRequest(url: String): HttpRequest = post(url)

/**
 * Reads a list of audio with reader; errors go to onError.
 */
@Suppress("UNCHECKED_CAST")
fun HttpRequest.execute(reader: AudioStreamReader, onError: HttpErrorThrower<ApiResult<AudioBody>>): ApiResult<AudioBody> =
    readResponse(reader as (InputStream) -> ApiResult<AudioBody>, onError)

/**
 * The editor's sort for the music library.
 */
fun EditorDataSource.getDescription(): String? = description

/**
 * The editor's filter for the music library.
 */
fun EditorDataSource.getTitle(): String? = title
