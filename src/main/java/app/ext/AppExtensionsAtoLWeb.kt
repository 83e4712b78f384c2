@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.webkit.ValueCallback
import android.webkit.WebView
import app.editor.preview.webkit.StringResultCallback
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the script in the page and resumes with its result as JSON text. Must be called on the
 * main thread, like evaluateJavascript.
 */
suspend fun WebView.evaluateJavascriptSuspend(script: String): String =
    suspendCoroutine { continuation -> evaluateJavascript(script, StringResultCallback<String>(continuation) as ValueCallback<String>) }
