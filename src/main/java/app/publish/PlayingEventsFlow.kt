/*
 * Maps each upload status to a Boolean that is true only when the status is visible and its count
 * is not 4; for example, visible with count 3 gives true, and visible with count 4 gives false.
 */
package app.publish

import app.media.filmstrip.PreviewResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayingEventsFlow(
    private val upstream: Flow<PreviewResult.UploadStatus>,
) : Flow<Boolean> {

    class PlayingEventsCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<PreviewResult.UploadStatus> {

        override suspend fun emit(
            value: PreviewResult.UploadStatus,
        ) {
            collector.emit(value.visible && value.count != 4)
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        upstream.collect(PlayingEventsCollector(collector))
    }
}
