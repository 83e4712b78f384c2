/*
 * Forwards unchanged only the upload statuses whose count equals 3.
 */
package app.publish

import app.media.filmstrip.PreviewResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadStatusFlow(
    private val upstream: Flow<PreviewResult.UploadStatus>,
) : Flow<PreviewResult.UploadStatus> {

    class UploadStatusCollector(
        private val collector: FlowCollector<PreviewResult.UploadStatus>,
    ) : FlowCollector<PreviewResult.UploadStatus> {

        override suspend fun emit(
            value: PreviewResult.UploadStatus,
        ) {
            // A status with any other count is dropped without notice, so the downstream collector
            // may receive nothing at all.
            if (value.count == 3) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(
        collector: FlowCollector<PreviewResult.UploadStatus>,
    ) {
        upstream.collect(UploadStatusCollector(collector))
    }
}
