package app.home

import app.state.ChannelEventManager
import app.state.ChannelEventTransform
import app.state.ScrollEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the home feed's scroll-event flow: the manager's tab events and progress events,
 * turned into scroll events by ChannelEventTransform.
 */
class ScrollEventsBlock(
    private val upstream: Flow<ChannelEventManager.ManagerEvent>,
    private val manager: ChannelEventManager
) : suspend (Any?) -> Unit {
    /** collector is the FlowCollector of the flow being built (typed loosely for Java's flow { }). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?) {
        ChannelEventTransform(collector as FlowCollector<ScrollEvent>, upstream, manager).transform()
    }
}
