package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * The tabs' active state from the screen's loading flag: while a preview is loading or shown over
 * the feed (true), the tabs are inactive.
 */
class LoadingTabFlow(private val loading: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        loading.collect { collector.emit(!it) }
    }
}
