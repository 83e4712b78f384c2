package com.talvelia.promo.editor.preview

import android.webkit.WebView
import androidx.lifecycle.LiveData
import app.api.js.EditorServices
import app.api.js.ScriptRequest
import app.api.js.ScriptResult
import app.core.client.editor.PreviewViewModel
import app.editor.context.EditorViewModel as EditorContextViewModel
import app.editor.preview.EvaluateScript
import app.editor.preview.PauseCommand
import app.editor.preview.Preview
import app.editor.preview.action.PauseVideoAction
import app.editor.preview.action.PlayVideoAction
import app.editor2.AppScreenViewModel
import app.editor2.EditorEvent
import app.editor2.EditorManager
import app.editor2.startEditorContinuation
import app.ext.buildFromConfig
import app.flow.SingleEventLiveData
import app.promo.js.PlayerState
import app.reporting.v1.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The activity's editor as the live preview uses it.

/**
 * The editor's state: captions, clips, selection and the full-screen flag.
 */
val EditorManager.editor: EditorContextViewModel
    get() = editorState

/**
 * Creates the project from the edited video's path once the page's API is ready, and emits
 * whether that worked. On failure the editor closes two seconds later.
 */
fun EditorManager.load(videoPath: String): Flow<Boolean> = flow {
    startEditorContinuation(this@load, videoPath)
}

/**
 * Hooks the page's player events up to the bridge and creates the editor view over the loaded
 * project; false when the page refused.
 */
suspend fun EditorManager.isLoaded(): Boolean = createEditorView()

/**
 * The editor activity acts on these events: it closes, or asks first.
 */
val EditorManager.navigation: SingleEventLiveData<EditorEvent>
    get() = events

fun SingleEventLiveData<EditorEvent>.send(destination: EditorEvent) {
    value = destination
}

val EditorManager.sessionStore: LiveSessionStore
    get() = LiveSessionStore(session)

/**
 * Runs one script the editor's services asked for in the preview's web view and hands back its
 * result.
 */
suspend fun EditorManager.execute(command: ScriptRequest, webView: WebView, scope: CoroutineScope) =
    EvaluateScript(webView, this, scope).evaluate(command)

val EditorManager.playerService: Preview
    get() = controller

/**
 * The editor's services as the web view talks to them: the scripts they want run, and the page's
 * messages turned into results.
 */
class LiveSessionStore(private val services: EditorServices) {
    val commands: Flow<ScriptRequest>
        get() = services.commands

    fun Flow<String>.received(): Flow<ScriptResult<*>> = services.received(this)
}

// The page's player.

/**
 * Pauses while playing, else plays on from where the player stands.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Preview.togglePlayback(manager: EditorManager) {
    if (isPlaying.value) {
        manager.actionBus.dispatchBundle(buildFromConfig(PauseVideoAction.INSTANCE as EventTracker.() -> Unit))
        pause()
    } else {
        manager.actionBus.dispatchBundle(buildFromConfig(PlayVideoAction.INSTANCE as EventTracker.() -> Unit))
        play(false)
    }
}

suspend fun Preview.pause() = PauseCommand(this).run()

/**
 * The player reports playing once its first frame is up.
 */
val PlayerState.isFirstFrame: Boolean
    get() = this is PlayerState.FlagState

// The preview's own view model.

/**
 * Scales the project to the preview's width in pixels.
 */
suspend fun PreviewViewModel.resize(width: Int) = applyScale(width)

fun PreviewViewModel.onLogoClicked() = openVideoPreview()

/**
 * The address of the editor page the web view loads.
 */
val PreviewViewModel.url: LiveData<String>
    get() = webViewUrl

fun AppScreenViewModel.logEvent(name: String) = sendEventOnly(name)
