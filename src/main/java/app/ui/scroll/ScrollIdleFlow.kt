package app.ui.scroll

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Maps scroll state changes to "is the list idle" flags.
class ScrollIdleFlow(private val upstream: Flow<*>) : Flow<Boolean> {

    /**
     * Every upstream value must be a Number; anything else fails the cast and ends collection.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect { state: Any? ->
        collector.emit((state as Number).toInt() == RecyclerView.SCROLL_STATE_IDLE)
    }
}
