/*
 * Maps each upstream audio, null included, to whether its id equals the given audio's id;
 * collecting it collects the source, one boolean per value.
 */
package app.editor.music

import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudioMatchFlow(
    private val source: Flow<Audio?>,
    private val audio: Audio
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Audio?> {
            override suspend fun emit(value: Audio?) = collector.emit(value?.id == audio.id)
        })
    }
}
