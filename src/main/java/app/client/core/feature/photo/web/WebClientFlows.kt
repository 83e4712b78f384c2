/*
 * Turn the listener slots of the two web clients into flows: collecting sets a listener that
 * offers each callback into the flow's channel, and ending collection sets the slot back to null.
 */
package app.client.core.feature.photo.web

import android.webkit.ConsoleMessage
import app.editor.photo.util.ConsoleLogChromeClient
import app.editor.photo.util.WebErrorClient
import app.editor.photo.util.WebResourceErrorHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun WebErrorClient.errors(): Flow<WebResourceErrorHolder> = callbackFlow {
    errorListener = { request, error -> offer(WebResourceErrorHolder(request, error)) }
    awaitClose { errorListener = null }
}

fun ConsoleLogChromeClient.consoleMessages(): Flow<ConsoleMessage> = callbackFlow {
    consoleListener = { message -> offer(message) }
    awaitClose { consoleListener = null }
}
