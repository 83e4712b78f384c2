package app.main.promo.util

import app.ext.safeOffer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The player's playback state and whether it is playing, as of one player event.
 */
data class PlayerStatus(val playbackState: Int, val isPlaying: Boolean)

// One status per state or playing change, while collected.
fun Player.eventsFlow(): Flow<PlayerStatus> = callbackFlow {
    val listener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            safeOffer(PlayerStatus(playbackState, this@eventsFlow.isPlaying))
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            safeOffer(PlayerStatus(this@eventsFlow.playbackState, isPlaying))
        }
    }
    addListener(listener)
    awaitClose { removeListener(listener) }
}
