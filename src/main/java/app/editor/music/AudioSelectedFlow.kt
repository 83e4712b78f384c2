/*
 * Turns a stream of audio ids into a stream of booleans that say whether each id equals the given
 * audio's id. Collecting it collects the source through a collector that compares each value as it
 * arrives.
 */
package app.editor.music

import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudioSelectedFlow(
    private val source: Flow<String>,
    private val audio: Audio,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AudioSelectedCollector(collector, this))
    }

    class AudioSelectedCollector(
        private val downstream: FlowCollector<Boolean>,
        private val flow: AudioSelectedFlow,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            downstream.emit(value == flow.audio.id)
        }
    }
}
