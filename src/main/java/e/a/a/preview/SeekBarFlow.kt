/*
 * Maps each playback state update to one seek-bar state, chosen by the ordinal of the state's
 * enum, and uses lastValue to carry the last seen timestamp across emissions.
 */
package e.a.a.preview

import app.playback.PlaybackState
import app.publish.seekbar.SeekBarState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class SeekBarFlow(
    private val upstream: Flow<PlaybackState>,
    private val lastValue: Ref.ObjectRef<Any?>
) : Flow<SeekBarState> {

    override suspend fun collect(collector: FlowCollector<SeekBarState>) {
        upstream.collect { value ->
            collector.emit(
                when (value.state.ordinal) {
                    // Ordinals 0 and 1 give a hidden bar with zero duration, remaining time and
                    // position, and any ordinal other than 0, 1 or 3 also hides it, with a null
                    // position.
                    0, 1 -> SeekBarState(
                        false,
                        0,
                        0,
                        0
                    )

                    // Ordinal 3 shows the bar with remaining time as duration minus position, so
                    // 10000 and 4000 give 6000.
                    3 -> SeekBarState(
                        true,
                        value.duration,
                        (value.duration - value.position),
                        // the position is only reported once per timestamp
                        if (lastValue.element?.equals(value.timestamp) == true) null
                        else value.position.also { lastValue.element = value.timestamp }
                    )

                    else -> SeekBarState(
                        false,
                        0,
                        0,
                        null
                    )
                }
            )
        }
    }

}
