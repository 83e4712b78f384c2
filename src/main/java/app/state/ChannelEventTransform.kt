/*
 * Turns the manager's event stream into ScrollEvents for one collector. Raw tab events go to
 * manager.collect. Progress events become a ScrollRange when their position differs from
 * manager.lastProgress and a ScrollOffset otherwise. This state is shared with the manager, which
 * resets it on tab selection.
 */
package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ChannelEventTransform(
    private val collector: FlowCollector<ScrollEvent>,
    private val upstream: Flow<ChannelEventManager.ManagerEvent>,
    private val manager: ChannelEventManager
) {

    suspend fun transform() {
        upstream.collect { event ->
            when (event) {
                is ChannelEventManager.ManagerEvent.RawEvent -> {
                    manager.collect(event.event, collector)
                }

                is ChannelEventManager.ManagerEvent.ProgressEvent -> {
                    // For example, positions 3, 3, 4 emit Range(3), then Offset(3, fraction), then
                    // Range(4).
                    val themeFactor = if (event.position != manager.lastProgress) {
                        manager.lastProgress = event.position
                        ScrollEvent.ScrollRange(event.channelId, event.position)
                    } else {
                        ScrollEvent.ScrollOffset(event.channelId, event.position, event.fraction)
                    }
                    collector.emit(themeFactor)
                }
            }
        }
    }
}
