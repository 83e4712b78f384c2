@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.view.TextureView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.client.ServerApiContext2
import app.api.request.SessionClientWithLogLevel
import app.flow.Payload
import app.home.VideoPageController
import app.reporting.v1.tracking.EventTracker
import app.reporting2.Reporter
import app.tracking.EventList
import app.home.filter.util.ChannelVideosFetcher
import app.search.VideoCell
import app.state.CellBounds
import com.renbetix.server.sync.model.media.CollectionVideo
import com.talvelia.promo.PromoApplication
import e.a.a.playback.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One feed or search cell: muted is the mute flag of the list, playerState the state of the
 * player of this video's preview, surfaceListener the surface it plays on.
 */
fun createVideoItem(
    application: PromoApplication,
    video: CollectionVideo,
    selected: LiveData<Boolean>,
    muted: LiveData<Boolean>,
    playerState: LiveData<PlaybackState>?,
    surfaceListener: TextureView.SurfaceTextureListener?,
    onToggleMute: () -> Unit,
    onFavoriteToggled: (Boolean) -> Unit,
    onOpen: (CellBounds) -> Unit,
    onEdit: (CellBounds) -> Unit
): VideoPageController = VideoCell(
    onToggleMute, null, application, onFavoriteToggled, onOpen, onEdit, muted, video,
    playerState ?: MutableLiveData<PlaybackState>(), selected, surfaceListener
)

/** The pages of one home channel's videos. */
fun channelVideos(api: ServerApiContext2<SessionClientWithLogLevel>, channelId: Int): Flow<Payload<CollectionVideo>> =
    flow<Payload<Any?>> { ChannelVideosFetcher(api, channelId).fetch(this) } as Flow<Payload<CollectionVideo>>

/** The session client the home channels and their videos are read with. */
val PromoApplication.mediaApi: ServerApiContext2<SessionClientWithLogLevel>
    get() = api { SessionClientWithLogLevel(getAsync(), null, 2) }

fun <T> Reporter<T>.dispatch(key: String? = null, bundle: T.() -> EventList) = report(key, bundle)

/** Events written in Java as raw Function1 over an EventTracker. */
@JvmName("fireRaw")
@Suppress("UNCHECKED_CAST")
fun Function1<*, *>.fire(): EventList = buildFromConfig(this as EventTracker.() -> Unit)
