/*
 * For each incoming ID, emits downstream whether it equals the uploaded audio ID held by
 * UploadedAudioIdFlow.
 */
package app.editor.music

import kotlinx.coroutines.flow.FlowCollector

class UploadedAudioIdCollector(
    val collector: FlowCollector<Boolean>,
    val idFlow: UploadedAudioIdFlow,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value == idFlow.uploadedAudio.id)
    }
}
