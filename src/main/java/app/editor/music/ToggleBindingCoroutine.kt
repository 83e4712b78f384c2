/*
 * Bridges a checkable image view's toggle callback into a producer. Each toggle sends Unit on the
 * channel, and closing the scope swaps in a no-op listener.
 */
package app.editor.music

import com.talvelia.promo.music.ui.editor.CheckableImageView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

private class ToggleListener(
    private val channel: SendChannel<Unit>,
) : CheckableImageView.OnToggleListener {
    override fun onToggle() {
        // trySend does not suspend inside the callback, so a toggle is dropped if the channel is
        // full or closed.
        channel.trySend(Unit)
    }
}

suspend fun ProducerScope<Unit>.toggleBinding(
    toggleView: CheckableImageView,
) {
    toggleView.setOnToggleListener(ToggleListener(channel = this))

    awaitClose {
        toggleView.setOnToggleListener(NoopCheckListener())
    }
}
