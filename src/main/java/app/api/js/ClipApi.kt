/*
 * Builds script calls under api.clip and decodes each reply into Clips. Arguments, including whole
 * objects such as a crop or photo, are encoded by Gson into JSON literals inside the script text.
 * setCrop3 and setPhoto2 only forward to setCrop and setPhoto.
 */
package app.api.js

import app.config2.toApiResponse
import com.renbetix.server.api.data.ClipCrop
import com.renbetix.server.api.data.Clips
import com.renbetix.server.sync.model.media.Photo

class ClipApi(
    val context: ApiContext
) {

    /**
     * The prefix and the trailing semicolon are added here, so script must be a bare call such as
     * setCrop("c1", {...}).
     */
    suspend fun evaluate(script: String): ScriptResult<Clips> {
        return context.getBridge().evaluate(
            "api.clip.$script;", null
        ).toApiResponse { context.gson.fromJson(it, Clips::class.java) }
    }


    /**
     * Gson turns the ClipCrop into a JSON object literal, which the script reads as an object
     * argument.
     */
    suspend fun setCrop(clipId: String, crop: ClipCrop): ScriptResult<Clips> {
        return evaluate(
            "setCrop(${context.toJson(clipId)}, ${context.toJson(crop)})"
        )
    }

    // The caption id is not forwarded; the script always receives null for it.
    suspend fun setPhoto(clipId: String, photo: Photo, captionId: String?): ScriptResult<Clips> {
        return evaluate(
            "setPhoto(${context.toJson(clipId)}, ${context.toJson(photo)}, null)"
        )
    }

    suspend fun setCrop3(clipId: String, crop: ClipCrop): ScriptResult<Clips> = setCrop(clipId, crop)

    suspend fun setPhoto2(clipId: String, photo: Photo, captionId: String?): ScriptResult<Clips> =
        setPhoto(clipId, photo, captionId)

}
