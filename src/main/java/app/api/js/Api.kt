/*
 * Calls a script-side api object through the context's bridge and turns each evaluated reply into
 * a typed result. Every method builds an "api.method(...)" script string, evaluates it and parses
 * the reply with the context's Gson via toApiResponse.
 */
package app.api.js

import android.util.Base64
import app.config2.toApiResponse
import com.renbetix.server.api.data.Music
import com.renbetix.server.api.data.Musics
import com.renbetix.server.api.data.PromoVideo
import com.renbetix.server.sync.model.media.Audio

class Api(
    private val client: ApiContext
) {
    val executor: ApiContext
        get() = client

    public suspend fun createNewPromo(videoPath: String): ScriptResult<PromoVideo> {
        // Base64 keeps quotes or backslashes in the path from breaking the double-quoted literal.
        val request = "api.createNewPromo(\"${encodeBase64(videoPath)}\");"
        val response = client.bridge().evaluate(request, null)
        return response.toApiResponse {
            client.gson.fromJson(it, PromoVideo::class.java)
        }
    }

    public suspend fun setMusic(music: Audio): ScriptResult<Musics> {
        // The Audio becomes a Music, is serialized to JSON and then Base64 encoded, so the JSON
        // travels as one quote-free argument.
        val request = Music(music)
        val cmd = "setMusic('${encodeBase64(client.toJson(request))}')"
        val call = "api.$cmd;"
        val response = client.bridge().evaluate(call, null)
        return response.toApiResponse {
            client.gson.fromJson(it, Musics::class.java)
        }
    }

    suspend fun setMusic2(music: Audio): ScriptResult<Musics> = setMusic(music)

    public suspend fun setVideoId(videoId: String): ScriptResult<Unit> {
        // Escape backslashes and quotes so the id stays inside the script's string literal
        val json = "setVideoId('${videoId.replace("\\", "\\\\").replace("'", "\\'")}')"
        val call = "api.$json;"
        val response = client.bridge().evaluate(call, null)
        return response.toApiResponse {
            client.gson.fromJson(it, Unit::class.java)
        }
    }

    /**
     * NO_WRAP keeps the output on one line with no newlines, so that "a" yields "YQ==".
     */
    fun encodeBase64(str: String): String =
        Base64.encodeToString(str.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
