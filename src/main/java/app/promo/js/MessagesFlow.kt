/*
 * Turns the bridge's message callback into a Flow of strings. Each collection installs a handler
 * that offers messages into the producer channel.
 */
package app.promo.js

import app.ext.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class MessagesFlow(private val host: JsBridge) {
    suspend fun collectMessages(scope: ProducerScope<String>) {
        host.onMessage = { message -> scope.safeOffer(message) }
        // Suspends until collection ends, then detaches the handler.
        scope.awaitClose { host.onMessage = null }
    }
}

fun JsBridge.messages(): Flow<String> = callbackFlow { MessagesFlow(this@messages).collectMessages(this) }
