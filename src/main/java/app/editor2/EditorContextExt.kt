package app.editor2

import app.editor.context.EditorViewModel as EditorContextViewModel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import java.util.WeakHashMap

/** Thumbnail of the first clip, or null while there are no clips. */
internal val EditorContextViewModel.firstClipThumbnailUrl: String?
    get() = getFirstClipThumbnailUrl()

private val pauseStates = WeakHashMap<EditorContextViewModel, ConflatedBroadcastChannel<Boolean>>()

/**
 * Whether the preview was paused when the overlay loop last asked the player; empty until the
 * first answer.
 */
internal val EditorContextViewModel.isPaused: ConflatedBroadcastChannel<Boolean>
    get() = synchronized(pauseStates) { pauseStates.getOrPut(this) { ConflatedBroadcastChannel() } }
