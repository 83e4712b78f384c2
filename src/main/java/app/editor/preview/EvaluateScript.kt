/*
 * Runs a request's script in the WebView and completes the request's result with whatever the
 * suspended evaluation returns.
 */
package app.editor.preview

import android.webkit.WebView
import app.api.js.ScriptRequest
import app.editor2.EditorManager
import app.ext.evaluateJavascriptSuspend
import kotlinx.coroutines.CoroutineScope

class EvaluateScript(
    private val webView: WebView,
    private val host: EditorManager,
    private val scope: CoroutineScope
) {
    suspend fun evaluate(request: ScriptRequest) {
        val result = webView.evaluateJavascriptSuspend(request.script)
        request.result.complete(result)
    }
}
