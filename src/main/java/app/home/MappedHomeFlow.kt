/*
 * For each lifecycle event from upstream, emits the subscription status read from the fragment's
 * view model in place of the event.
 */
package app.home

import app.editor.media.MediaState
import app.editor.media.UserPlanViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class MappedHomeFlow(private val upstream: Flow<androidx.lifecycle.Lifecycle.Event>, private val fragment: HomeFragment) :
    Flow<MediaState> {
    override suspend fun collect(collector: FlowCollector<MediaState>) {
        upstream.collect {
            // The status is read again for every event, so each emission reflects its value at
            // that moment.
            val status = (fragment.channelViewModel.value as UserPlanViewModel).getSubscriptionStatus()
            collector.emit(status)
        }
    }
}
