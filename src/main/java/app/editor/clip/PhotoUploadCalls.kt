package app.editor.clip

import app.api.client.ServerApiContext2
import app.api.request.PromoVideosV2Session
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import app.session.SessionManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.renbetix.server.sync.model.media.UploadBegin
import com.renbetix.server.sync.model.media.UploadedPhoto
import com.talvelia.promo.PromoApplication

/*
 * The server calls of a photo upload: begin (an upload url and id), then, after the bytes were PUT
 * there, complete.
 */

/** A session API for the clip editor's server calls. */
internal fun <T> PromoApplication.serverApi(getApi: suspend SessionManager.() -> T): ServerApiContext2<T> =
    createApi(getApi)

/** A call worth several attempts. */
internal suspend fun <T, R> ServerApiContext2<T>.callExpensiveServerCommands(
    retries: Int,
    block: suspend T.() -> ApiResult<R>
): ApiResult<R> = call(retries, block)

internal suspend fun <T, R> ServerApiContext2<T>.callServerCommands(block: suspend T.() -> ApiResult<R>): ApiResult<R> =
    call(block = block)

/** begin-photo-upload. */
internal fun PromoVideosV2Session.beginPhotoUpload(): ApiResult<UploadBegin> {
    val request = post(baseUrl + "begin-photo-upload")
    request.writeForm("EZMOBILE" to sessionId)
    return request.readResponse(
        { body -> client.parse(body) { gson: Gson, reader: JsonReader -> gson.fromJson<UploadBegin>(reader, UploadBegin::class.java) } },
        HttpErrorThrower(request.connection))
}

/** complete-photo-upload: registers the photo PUT under photoId, with its size. */
internal fun PromoVideosV2Session.completePhotoUpload(photoId: String, width: Int, height: Int): ApiResult<UploadedPhoto> {
    val request = post(baseUrl + "complete-photo-upload")
    request.writeForm(
        "EZMOBILE" to sessionId,
        "id" to photoId,
        "width" to width,
        "height" to height)
    return request.readResponse(
        { body -> client.parse(body) { gson: Gson, reader: JsonReader -> gson.fromJson<UploadedPhoto>(reader, UploadedPhoto::class.java) } },
        HttpErrorThrower(request.connection))
}
