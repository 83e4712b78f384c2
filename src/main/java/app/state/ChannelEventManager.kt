/*
 * Keeps one ScrollTracker per channel id and turns tab events into scroll events. Each tracker is
 * created on first request and reused after that. Its callback queues a ProgressEvent on an
 * unbounded channel, but only while its channel is the selected one. collect handles each tab
 * event: selecting a tab sets the current id, refreshes that channel's visible cells, clears
 * lastProgress and emits a state change. A scroll emits a fraction, and idle clears the current
 * id. ChannelEventFlow wraps every source event in a RawEvent without filtering.
 */
package app.state

import android.content.Context
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelEventManager(context: Context, source: Flow<TabEvent>) {

    private val appContext = context
    /**
     * The map is keyed by channel id, so getOrCreateChannel builds a tracker once per id and then
     * returns the same instance.
     */
    private val channels = LinkedHashMap<Int, ScrollTracker>()
    val events = ChannelEventFlow(source)

    /**
     * With unlimited capacity, offer from a tracker callback is not refused for lack of buffer
     * space while the channel is open.
     */
    val eventChannel = Channel<ManagerEvent>(Channel.UNLIMITED)
    /**
     * This is null before any selection and after an idle event, and while it is null every
     * tracker's progress is dropped.
     */
    var currentChannelId: Int? = null
    /**
     * ChannelEventTransform reads and writes this value to tell a new position from a repeated
     * one.
     */
    var lastProgress: Int? = null

    fun getOrCreateChannel(channelId: Int): ScrollTracker {
        return channels.getOrPut(channelId) {
            // The callback captures channelId, so it compares its own channel with whichever
            // channel is current when it fires.
            ScrollTracker(appContext) { position, fraction ->
                val currentId = currentChannelId
                if (currentId != null && channelId == currentId) {
                    if (!eventChannel.isClosedForSend) {
                        eventChannel.offer(ManagerEvent.ProgressEvent(channelId, position, fraction))
                    }
                }
            }
        }
    }

    suspend fun collect(event: TabEvent, collector: FlowCollector<ScrollEvent>) {
        when (event) {
            is TabEvent.TabSelectedEvent -> {
                currentChannelId = event.position
                getOrCreateChannel(event.position)
                    .layoutManager?.dispatchVisibleCells()
                // Clearing this makes the next progress event after a selection count as a new
                // position.
                lastProgress = null
                collector.emit(ScrollEvent.ScrollStateChange(event.position, event.selected))
            }

            is TabEvent.TabScrolledEvent -> {
                val isCurrentChannel = event.position == currentChannelId

                // The fraction is mirrored for the channel that is currently selected
                val observedFraction = if (isCurrentChannel) {
                    // For example, a fraction of 0.25 on the selected channel is emitted as 0.75,
                    // while other channels pass 0.25 through unchanged.
                    1.0f - event.fraction
                } else {
                    event.fraction
                }

                collector.emit(ScrollEvent.ScrollFraction(event.position, observedFraction))
            }

            TabEvent.TabIdleEvent.INSTANCE -> {
                currentChannelId = null
            }
        }
    }

    sealed class ManagerEvent {
        class RawEvent(val event: TabEvent) : ManagerEvent()
        class ProgressEvent(
            val channelId: Int,
            val position: Int,
            val fraction: Float
        ) : ManagerEvent()
    }

    class ChannelEventFlow(private val source: Flow<TabEvent>) : Flow<ManagerEvent.RawEvent> {
        override suspend fun collect(collector: FlowCollector<ManagerEvent.RawEvent>) {
            source.collect(ChannelEventMapCollector(collector))
        }
        class ChannelEventMapCollector(private val collector: FlowCollector<ManagerEvent.RawEvent>) : FlowCollector<TabEvent> {
            override suspend fun emit(value: TabEvent) {
                collector.emit(ManagerEvent.RawEvent(value))
            }
        }
    }
}
