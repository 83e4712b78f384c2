/*
 * Sends pause() to the editor session's view handler only for Bounds.Start; other states do
 * nothing.
 */
package app.timeline

import app.editor.layout.Bounds
import app.editor2.EditorManager

suspend fun pausePlayback(state: Any?, fragment: TimelineFragment) {
    if (state is Bounds.Start) {
        (fragment.viewModel.value as EditorManager).session.viewHandler.evaluate("pause()")
    }
}
