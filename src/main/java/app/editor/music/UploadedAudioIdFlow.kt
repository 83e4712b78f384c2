package app.editor.music

import com.renbetix.server.sync.model.media.UploadedAudio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each ID from [flow], whether it equals the ID of [uploadedAudio].
 */
class UploadedAudioIdFlow(
    val flow: Flow<String?>,
    val uploadedAudio: UploadedAudio,
) : Flow<Boolean> {
    /**
     * Like UploadedAudioMatchFlow, but the upstream supplies bare IDs rather than UploadedAudio
     * objects.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(UploadedAudioIdCollector(collector, this))
    }
}
