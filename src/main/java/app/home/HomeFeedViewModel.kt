/*
 * Backs the home feed screen. Collecting channelsFlow loads the channel list, picks the starting
 * channel and exposes each channel as a ChannelFeedSource that shares this view model. UI code
 * sends ChannelEvent values into eventChannel. A single IO coroutine pairs those events per
 * channel id and reports analytics through the injected PromoReporter, passing each channel's
 * EventSet from getItemFor. Volume changes from volumeController go both to the media playback and
 * to a reported event.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.StartUpComponent
import app.ext.app
import app.ext.asFlow
import app.ext.buildFromConfig
import app.ext.mediaApi
import app.home.filter.util.ChannelsFetcher
import app.analytics.homefeed.HomefeedViewedEvent
import app.analytics.homefeed.PageScrolledToEndEvent
import app.analytics.homefeed.VolumeAdjustedEvent
import e.a.a.playback.PlaybackState
import e.a.a.preview.PreviewViewModel
import app.state.CellBounds
import com.renbetix.server.sync.model.media.Channel
import com.renbetix.server.sync.model.media.CollectionVideo
import com.talvelia.arch.LiveMonitor
import com.talvelia.promo.avp.MediaPlayback
import app.reporting3.PromoReporter
import app.tracking.EventSet
import app.flow.SharedList
import app.flow.WrappedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.config2.mapSource
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class HomeFeedViewModel(
    application: Application,
    @JvmField val mediaPlayback: MediaPlayback?,
    @JvmField val mediaPlayerStateMonitor: LiveMonitor<PlaybackState>,
    private val initialChannel: String?,
    private val onPreview: (previewViewModel: PreviewViewModel, cellBounds: CellBounds?) -> Unit,
    private val startUpComponent: StartUpComponent
) : AndroidViewModel(application), KoinComponent {

    val api: PromoReporter by inject()

    /**
     * Exposes the constructor's onPreview callback under this name; it takes the preview model and
     * the cell bounds, which may be null.
     */
    @JvmField internal val onCellSelected: (PreviewViewModel, CellBounds?) -> Unit = onPreview

    /**
     * Filled lazily by getItemFor, one EventSet per channel id, so every report for a channel
     * passes the same set.
     */
    private val items = mutableMapOf<Int, EventSet>()
    /**
     * Filled by channelsFlow with the fetched list; its order defines the starting index that
     * channelsFlow emits.
     */
    @JvmField internal val channels = mutableListOf<Channel>()
    @JvmField internal val videosByChannel = mutableMapOf<Int, SharedList<CollectionVideo>>()

    /**
     * With UNLIMITED capacity, senders never suspend; events queue until the IO consumer in init
     * takes them in order.
     */
    @JvmField internal val eventChannel =
        kotlinx.coroutines.channels.Channel<ChannelEvent>(kotlinx.coroutines.channels.Channel.UNLIMITED)
    @JvmField internal val channelNameState = MutableLiveData<String>()

    /**
     * Each volume the controller produces is applied to the playback; when there is no playback
     * the call is skipped.
     */
    @JvmField internal val volumeController = VolumeFadeLiveData {
        mediaPlayback?.setVolume(it)
    }

    init {
        viewModelScope.launch {
            // Runs on viewModelScope and stops when the view model is cleared; each emitted volume
            // becomes one VolumeAdjustedEvent dispatch.
            volumeController.asFlow().collect {
                api.dispatchBundle(VolumeAdjustedEvent(it).buildFromConfig())
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Only the latest focused channel is kept, while the three sets only grow; once a pair
            // is complete, a repeat of either event calls the report again.
            var focusedChannel: Int? = null
            val pinnedEvents = mutableSetOf<Int>()
            val hiddenEvents = mutableSetOf<Int>()
            val shownEvents = mutableSetOf<Int>()
            // Each report fires once both of its paired events have arrived for the same channel.
            for (event in eventChannel) {
                when (event) {
                    is ChannelEvent.Pinned -> {
                        pinnedEvents += event.channel.id
                        // For example, Pinned(5) after Focused(5) reports at once, while Pinned(5)
                        // after Focused(7) waits for a later Focused(5).
                        if (focusedChannel == event.channel.id) {
                            sendHidden(event.channel)
                        }
                    }
                    is ChannelEvent.Hidden -> {
                        hiddenEvents += event.channel.id
                        if (shownEvents.contains(event.channel.id)) {
                            sendShown(event.channel)
                        }
                    }
                    is ChannelEvent.Shown -> {
                        shownEvents += event.channel.id
                        if (hiddenEvents.contains(event.channel.id)) {
                            sendShown(event.channel)
                        }
                    }
                    is ChannelEvent.Focused -> {
                        focusedChannel = event.channel.id
                        if (pinnedEvents.contains(event.channel.id)) {
                            sendHidden(event.channel)
                        }
                    }
                }
            }
        }
    }


    private fun sendShown(channel: Channel) {
        api.reportOncePerSession(
            PageScrolledToEndEvent(channel).buildFromConfig(),
            getItemFor(channel.id)
        )
    }

    private fun sendHidden(channel: Channel) {
        api.reportOncePerSession(
            HomefeedViewedEvent(channel).buildFromConfig(),
            getItemFor(channel.id)
        )
    }

    /**
     * Creates the channel's EventSet on first use and returns that same instance afterwards.
     */
    fun getItemFor(channelId: Int) =
        items.getOrPut(channelId) { EventSet() }

    /**
     * Cold flow: the fetch and the append to channels run again on each collection, and each
     * collection emits one pair.
     */
    @JvmField val channelsFlow = flow {
        // The fetch is wrapped by startUpComponent.executeSuspend and runs on the IO dispatcher.
        val result = startUpComponent.executeSuspend<List<Channel>> {
            withContext(Dispatchers.IO) { ChannelsFetcher(app(this@HomeFeedViewModel).mediaApi).fetch() as List<Channel> }
        }
        channels += result
        var currentChannel = 0
        // Matches by name ignoring case or by id text. With News (id 3) and Sport (id 17), "news"
        // selects 0 and "17" selects 1. No match, or a null initialChannel, keeps 0.
        initialChannel?.let {
            val index = channels.indexOfFirst {
                channel -> it.equals(channel.name, ignoreCase = true)
                        || it == channel.id.toString()
            }
            if (index >= 0) {
                currentChannel = index
            }
        }

        // Each channel is mapped through mapSource to a ChannelFeedSource built with this view
        // model.
        val list = WrappedList(channels).mapSource {
            ChannelFeedSource(this@HomeFeedViewModel, it as Channel)
        }

        emit(list to currentChannel)
    }



    /**
     * Messages for eventChannel; the consumer in init matches them by channel.id, not by Channel
     * instance.
     */
    internal sealed class ChannelEvent {
        class Pinned(val channel: Channel) : ChannelEvent()
        class Hidden(val channel: Channel) : ChannelEvent()
        class Shown(val channel: Channel) : ChannelEvent()
        class Focused(val channel: Channel) : ChannelEvent()
    }
}
