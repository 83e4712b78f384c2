package app.editor.context;

import kotlinx.coroutines.channels.Channel

/**
 * Sent through the view model's events channel; Reset carries no data.
 */
sealed class EditorStateEvent {
    object Reset : EditorStateEvent()
}

/**
 * The editor's event queue; dispatch queues an event without suspending.
 */
class EditorStateEvents(private val channel: Channel<EditorStateEvent>) : Channel<EditorStateEvent> by channel {
    fun dispatch(event: EditorStateEvent): Boolean = channel.trySend(event).isSuccess
}
