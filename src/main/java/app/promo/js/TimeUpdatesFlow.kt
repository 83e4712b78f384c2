/*
 * Emits playback times from the bridge's update callback. Updates are dropped while a segue is
 * running.
 */
package app.promo.js

import app.ext.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TimeUpdatesFlow(private val host: JsBridge) {
    suspend fun collectTimeUpdates(scope: ProducerScope<Float>) {
        // This holder is shared by both callbacks. Any goToIdle state other than GOTO_IDLE_START
        // clears it, so updates resume.
        val flagState = object {
            var value = false
        }

        // Time updates are held back from "GOTO_IDLE_START" until the next idle event
        host.onGoToIdle = { state ->
            flagState.value = state == "GOTO_IDLE_START"
        }

        host.onUpdate = { time, isSegueing ->
            if (!isSegueing && !flagState.value) {
                scope.safeOffer(time)
            }
        }

        // Detaches both callbacks once collection stops.
        scope.awaitClose {
            host.onGoToIdle = null
            host.onUpdate = null
        }
    }
}
