/*
 * Passes on only the subscribed media states whose subscriptions report hasSubscriptions, by
 * wrapping each downstream collector in a private filtering collector.
 */
package app.home

import app.editor.media.MediaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFilterFlow (private val upstream: Flow<MediaState.Subscribed>
) : Flow<MediaState.Subscribed> {
    private class ChannelFilterCollector (private val downstream: FlowCollector<MediaState.Subscribed>
) : FlowCollector<MediaState.Subscribed> {
        override suspend fun emit(value: MediaState.Subscribed){
                if(value.subscriptions.hasSubscriptions){
                    downstream.emit(value)
                }
            }

        }

    override suspend fun collect(collector: FlowCollector<MediaState.Subscribed>) {
        // Each collect call collects upstream again through a new wrapper, so no state is shared
        // between collectors.
        upstream.collect(ChannelFilterCollector(collector))
    }
}
