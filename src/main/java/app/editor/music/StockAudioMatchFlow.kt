package app.editor.music

import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each ID from [flow], whether it equals the ID of [audio].
 */
class StockAudioMatchFlow(
    val flow: Flow<String?>,
    val audio: Audio,
) : Flow<Boolean> {
    /**
     * Each collect call re-collects the upstream flow; nothing is cached or shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(StockAudioMatchCollector(collector, this))
    }
}
