/*
 * For each incoming ID, emits downstream whether it equals the ID of the audio held by
 * StockAudioMatchFlow.
 */
package app.editor.music

import kotlinx.coroutines.flow.FlowCollector

class StockAudioMatchCollector(
    val collector: FlowCollector<Boolean>,
    val matchFlow: StockAudioMatchFlow,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value == matchFlow.audio.id)
    }
}
