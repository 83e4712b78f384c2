/*
 * Builds JavaScript calls on the page's `api` object from photo settings, runs each one through
 * the bridge taken from the context, and turns the reply into a `ScriptResult<PhotoData>` by
 * parsing it with the context's Gson. None of these calls passes a promise id to `evaluate`.
 * `submit`, `updateCrop`, `setAnimation` and `setTransition` only forward to the methods declared
 * after them.
 */
package app.api.js.photo

import android.util.Base64
import app.api.js.ApiContext
import app.api.js.ScriptResult
import app.config2.toApiResponse
import com.renbetix.server.api.data.PhotoCrop
import com.renbetix.server.api.js.photo.data.PhotoData

class PhotoApi(val context: ApiContext) {

    suspend fun createNewPhoto(data: PhotoData): ScriptResult<PhotoData> {
        val json = context.toJson(data)
        // NO_WRAP keeps the Base64 text on one line and free of quote characters, so it stays
        // inside the double-quoted script literal.
        val b64 = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val script = "api.createNewPhoto(\"$b64\");"
        val deferred = context.bridge().evaluate(script, null)
        return deferred.toApiResponse { context.gson.fromJson(it, PhotoData::class.java) }
    }

    suspend fun submit(data: PhotoData): ScriptResult<PhotoData> = createNewPhoto(data)

    suspend fun updateCrop(crop: PhotoCrop): ScriptResult<PhotoData> = setCrop(crop)

    suspend fun setAnimation(animation: String): ScriptResult<PhotoData> = setPhotoAnimation(animation)

    suspend fun setTransition(transition: String): ScriptResult<PhotoData> = setPhotoTransition(transition)

    suspend fun setCrop(crop: PhotoCrop): ScriptResult<PhotoData> {
        // The crop's JSON is placed into the script unquoted, as an object literal argument.
        val script = "setCrop(${context.toJson(crop)})"
        val deferred = context.bridge().evaluate("api.$script;", null)
        return deferred.toApiResponse { context.gson.fromJson(it, PhotoData::class.java) }
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again: a'b becomes a\'b, not a\\'b.
     */
    suspend fun setPhotoAnimation(animation: String): ScriptResult<PhotoData> {
        // Escaped so the value cannot leave the single-quoted script literal
        val script = "setPhotoAnimation('${animation.replace("\\", "\\\\").replace("'", "\\'")}')"
        val deferred = context.bridge().evaluate("api.$script;", null)
        return deferred.toApiResponse { context.gson.fromJson(it, PhotoData::class.java) }
    }

    /**
     * The same escaping order is used here as in setPhotoAnimation.
     */
    suspend fun setPhotoTransition(transition: String): ScriptResult<PhotoData> {
        // Escaped so the value cannot leave the single-quoted script literal
        val script = "setPhotoTransition('${transition.replace("\\", "\\\\").replace("'", "\\'")}')"
        val deferred = context.bridge().evaluate("api.$script;", null)
        return deferred.toApiResponse { context.gson.fromJson(it, PhotoData::class.java) }
    }
}
