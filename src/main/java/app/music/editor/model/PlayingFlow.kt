package app.music.editor.model

import app.editor.music.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * True while the item's preview plays; loading and idle count as not playing.
 */
class PlayingFlow(private val source: Flow<PlaybackState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(it == PlaybackState.PLAY) }
    }
}
