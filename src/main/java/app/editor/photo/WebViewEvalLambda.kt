/*
 * Runs each request's script in the given WebView, suspending until evaluation finishes, then
 * completes the request's result with the returned value.
 */
package app.editor.photo

import android.webkit.WebView
import app.api.js.ScriptRequest
import app.ext.evaluateJavascriptSuspend
import app.promo.js.JsBridge
import kotlinx.coroutines.CoroutineScope

class WebViewEvalLambda (private val info: ScriptRequest?, private val webView: WebView, private val scriptQueue: JsBridge, private val continuation: CoroutineScope) : suspend (ScriptRequest) -> Unit {
	override suspend operator fun invoke(request: ScriptRequest) {
		val script = request.script;
		val res = webView.evaluateJavascriptSuspend(script);
		request.result.complete(res);
	}
}
