/*
 * Passes scripts to another coroutine and waits for their replies. evaluate wraps a script in a
 * ScriptRequest and sends it on the requests channel. Whoever collects responseFlow must complete
 * the request's result, and only then does evaluate resume. Reply JSON is parsed into a
 * RawResponse through parseRawResponse.
 */
package app.api.js

import app.config2.parseRawResponse
import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import java.io.StringReader

class EditorServiceBridge(
    val gson: Gson
) {

    /**
     * This is a rendezvous channel, so send suspends until a collector takes the request.
     */
    val requests = Channel<ScriptRequest>()
    val responses = Channel<RawResponse>()

    /**
     * consumeAsFlow can be collected only once, so a single consumer handles all requests.
     */
    val responseFlow: Flow<ScriptRequest> = requests.consumeAsFlow()

    // With a non-null second argument the direct reply is ignored and the
    // response is taken from the responses channel instead.
    suspend fun evaluate(script: String, tag: String?): RawResponse {
        val json = evaluate(script).takeIf { tag == null }
        if (json != null) {
            return parseResponse(json)
        }
        return responses.receive()
    }


    /**
     * This suspends twice: first until the request is received, then until its result is
     * completed. If no one completes the result, the caller waits forever.
     */
    suspend fun evaluate(script: String): String {
        val request = ScriptRequest(script)
        requests.send(
            request
        )
        return request.result.await()
    }

    fun parseResponse(
        json: String
    ): RawResponse {
        return StringReader(json).use { reader ->
            gson.newJsonReader(reader).use { jsonReader ->
                jsonReader.parseRawResponse()
            }
        }
    }

}
