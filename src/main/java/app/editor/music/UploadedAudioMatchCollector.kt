/*
 * Emits downstream whether each incoming uploaded audio has the same ID as the one held by
 * UploadedAudioMatchFlow.
 */
package app.editor.music

import kotlinx.coroutines.flow.FlowCollector
import com.renbetix.server.sync.model.media.UploadedAudio

class UploadedAudioMatchCollector(
    val collector: FlowCollector<Boolean>,
    val matchFlow: UploadedAudioMatchFlow,
) : FlowCollector<UploadedAudio?> {
    override suspend fun emit(value: UploadedAudio?) {
        // A null value gives a null ID here, so it counts as a match only when the held ID is also
        // null.
        collector.emit(value?.id == matchFlow.uploadedAudio.id)
    }
}
