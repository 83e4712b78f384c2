/*
 * Turns a flow of possibly null uploaded audios into a Boolean flow that tells whether each one
 * has the same ID as uploadedAudio.
 */
package app.editor.music

import com.renbetix.server.sync.model.media.UploadedAudio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadedAudioMatchFlow(
    val flow: Flow<UploadedAudio?>,
    val uploadedAudio: UploadedAudio,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source flow again through a new
        // UploadedAudioMatchCollector.
        flow.collect(UploadedAudioMatchCollector(collector, this))
    }
}
