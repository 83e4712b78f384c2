/*
 * Exposes playback events from the JavaScript bridge, mirrors them into isPlaying, tracks loading
 * around suspend blocks, and starts playback through the editor's view API.
 */
package app.editor.preview

import app.editor.context.EditorViewModel
import app.ext.buildFlow
import app.promo.js.JsBridge
import app.promo.js.PlaybackEventsFlow
import app.promo.js.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

class Preview(
    javascriptHost: JsBridge,
    val editor: EditorViewModel
) {
    val isLoading = MutableStateFlow(false)
    val isPlaying = MutableStateFlow(false)

    val playbackEvents: Flow<PlayerState> = buildFlow<PlayerState> { PlaybackEventsFlow(javascriptHost).collectEvents(this) }.onEach {
        // Only FlagState events set isPlaying to true, and any other event sets it to false. This
        // happens only while playbackEvents is being collected.
        isPlaying.value = it is PlayerState.FlagState
    }

    suspend fun <R> loadWith(block: suspend () -> R): R {
        isLoading.value = true
        try {
            return block()
        } finally {
            isLoading.value = false
        }
    }

    suspend fun play(seek: Boolean): String {
        // seek true evaluates play(0.0); seek false evaluates play().
        return editor.dataStore.viewApi.evaluate("play(" + (if (seek) "0.0" else "") + ")")
    }
}
