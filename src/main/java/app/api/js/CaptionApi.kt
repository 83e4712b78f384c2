/*
 * Builds script calls under api.caption and decodes their JSON replies into caption types.
 * Arguments go through Gson, so each string is quoted and escaped as a JSON literal.
 */
package app.api.js

import app.config2.toApiResponse
import com.renbetix.server.api.data.CaptionSnapshot
import com.renbetix.server.api.data.Captions

class CaptionApi(val context: ApiContext) {
    val apiContext: ApiContext
        get() = context

    suspend fun evaluate(script: String): ScriptResult<Captions> {
        // The caller passes only the call, without a trailing semicolon. For example,
        // setBySnapshot("h1", "s1") becomes api.caption.setBySnapshot("h1", "s1");
        return context.getBridge().evaluate("api.caption.$script;", null)
            .toApiResponse { context.gson.fromJson(it, Captions::class.java) }
    }

    suspend fun setBySnapshot(snapshotHash: String, scriptId: String): ScriptResult<Captions> {
        return evaluate("setBySnapshot(${context.toJson(snapshotHash)}, ${context.toJson(scriptId)})")
    }

    /**
     * This builds its own script instead of calling evaluate, because the reply decodes to
     * CaptionSnapshot rather than Captions.
     */
    suspend fun getSnapshot(clipId: String): ScriptResult<CaptionSnapshot> {
        return context.getBridge().evaluate("api.caption.getSnapshot(${context.toJson(clipId)});", null)
            .toApiResponse { context.gson.fromJson(it, CaptionSnapshot::class.java) }
    }
}
