/*
 * Maps the bridge's play, pause and complete callbacks to PlayerState values offered into a
 * producer channel, and detaches all three when the channel closes.
 */
package app.promo.js

import app.ext.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PlaybackEventsFlow(private val host: JsBridge) {
    suspend fun collectEvents(scope: ProducerScope<PlayerState>) {
        host.onPlay = { isPlaying ->
            scope.safeOffer(PlayerState.FlagState(isPlaying))
            Unit
        }

        host.onPause = { scope.safeOffer(PlayerState.Stopped.INSTANCE) }
        host.onComplete = { scope.safeOffer(PlayerState.Idle.INSTANCE) }

        scope.awaitClose {
            host.onPlay = null
            host.onPause = null
            host.onComplete = null
        }
    }
}
