package app.media.filmstrip

import com.google.android.exoplayer2.Player
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip

/**
 * Seeks [player] to the scrubbed positions and emits each position
 * once it is paired with a [PreviewResult.SeekProcessed] event.
 *
 * @param player the player the positions are applied to
 */
fun Flow<Long>.scrubbed(
    player: Player
): Flow<Long> {
    // keep only the latest position while downstream is busy
    return buffer(Channel.CONFLATED)
        .transform { position ->
            // positions are only passed on in player states 3 and 4
            val state = player.getPlaybackState()
            // A position arriving in any other state is dropped, not held for later, so it never
            // reaches player or the zip.
            if (state == 3 || state == 4) {
                // zip pairs the nth emitted position with the nth SeekProcessed event, so an
                // unrelated extra event would shift every later pairing.
                emit(position)
            }
        }
        .onEach { position ->
            player.seekTo(position)
        }
        .zip(player.events().filter { it is PreviewResult.SeekProcessed }) { position, _ ->
            position
        }
}
