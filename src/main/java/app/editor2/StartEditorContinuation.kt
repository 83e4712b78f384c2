/*
 * Starts the editor for url and emits whether it started to the collector. On failure it waits,
 * posts a close event and reports an abort exception.
 */
package app.editor2

import androidx.lifecycle.viewModelScope
import app.ext.app
import app.ext.brandApi
import app.ext.delayFor
import app.ext.reportException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.startEditorContinuation(
    editorManager: EditorManager,
    url: String,
) {
    val started = EditorStarter(
        editorManager.editorState,
        editorManager.app().brandApi(),
        editorManager.viewModelScope,
    ).start(url).also { emit(it) }
    // False is already emitted before this close path runs.
    if (!started) {
        delayFor(2000L)
        editorManager.events.postValue(EditorEvent.ClosedEvent.INSTANCE)
        reportException(EditorManager.AbortException())
    }
}
