/*
 * A cold flow that maps each MusicSelection from upstream to its audio id. Each collection
 * collects upstream again and emits one id per value.
 */
package app.editor.music

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsedIdFlow(
    private val upstream: Flow<MusicLibrary.MusicSelection>,
    private val source: MusicEditorViewModel,
) : Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        upstream.collect(UsedIdCollector(collector, this))
    }

    private class UsedIdCollector(
        private val downstream: FlowCollector<String?>,
        private val mapper: UsedIdFlow,
    ) : FlowCollector<MusicLibrary.MusicSelection> {

        override suspend fun emit(value: MusicLibrary.MusicSelection) {
            // Used as an expression, this when must cover every MusicSelection subtype, so adding
            // a subtype needs a branch here.
            val id = when (value) {
                is MusicLibrary.MusicSelection.StockSelection -> value.audio.id
                is MusicLibrary.MusicSelection.UploadedSelection -> value.audio.id
            }
            downstream.emit(id)
        }
    }
}
