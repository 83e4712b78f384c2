/*
 * Turns a Boolean into the playback states to emit: the item's own playbackState flow when true,
 * otherwise a single IDLE state.
 */
package app.editor.music

import app.music.editor.model.MusicListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class FlatMapLatestLambda(val item: MusicListItem) : suspend (FlowCollector<PlaybackState>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlaybackState>, value: Boolean) {
        val lambdaFlow: Flow<PlaybackState> = if (value) {
            item.playbackState
        } else {
            flowOf(PlaybackState.IDLE)
        }
        // Suspends until the chosen flow finishes, forwarding each state to the given collector;
        // the IDLE branch finishes after one emission.
        lambdaFlow.collect(collector)
    }
}
