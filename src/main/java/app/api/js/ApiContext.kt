/*
 * Runs editor scripts through a bridge fetched on demand and decodes their JSON replies with a
 * shared Gson instance. The plain evaluate returns the reply text as is, while the generic one
 * parses the reply into a ScriptResult and hands the payload to a caller-supplied reader. The
 * remaining members are aliases for bridge access and Gson encoding or decoding.
 */
package app.api.js

import app.config2.toApiResponse
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.StringReader

class ApiContext(
    val gson: Gson,
    val getBridge: suspend () -> EditorServiceBridge
) {
    suspend fun evaluate(script: String): String {
        return getBridge().evaluate(script)
    }

    suspend fun <T> evaluate(
        script: String,
        transform: (JsonReader) -> T
    ): ScriptResult<T> {
        // A null tag makes the bridge parse the reply it gets directly, rather than waiting on its
        // responses channel.
        val rawResponse = getBridge().evaluate(script, null)
        // Both readers are closed once transform returns, so transform must finish reading and
        // must not keep the JsonReader.
        return rawResponse.toApiResponse { json ->
            StringReader(json).use { reader ->
                gson.newJsonReader(reader).use { transform(it) }
            }
        }
    }

    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    suspend fun bridge(): EditorServiceBridge = getBridge()

    fun encode(obj: Any): String = toJson(obj)

    val serializer: ApiContext
        get() = this

    fun serialize(obj: Any): String = toJson(obj)

    fun <T> deserialize(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
