package app.editor.media

import app.api.request.PlansApiClient
import app.api.request.PromoVideosV2Session
import app.billing.Billing
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.renbetix.server.api.data.Plan
import com.renbetix.server.api.data.PlansBody
import com.renbetix.server.api.data.UserPlanBody
import com.renbetix.server.sync.model.media.UploadedPhotos
import com.talvelia.promo.PromoApplication

/*
 * The server calls of the media library: plans for the subscription check and the user's uploaded
 * photos.
 */

/** The app's billing client. */
internal val PromoApplication.billing: Billing
    get() = storyManager

/** get-user-plan. */
internal fun PlansApiClient.get_user_plan(): ApiResult<UserPlanBody> = getUserPlan()

internal fun PlansApiClient.fetchUserPlan(): ApiResult<UserPlanBody> = getUserPlan()

/** get-plans; free sends all=0. */
internal fun PlansApiClient.fetchPlans(free: Boolean, limit: Int): ApiResult<PlansBody> = getPlans(free, limit)

/** get-plans with all=0, reduced to the plan list. */
@Suppress("UNCHECKED_CAST")
internal fun PlansApiClient.get_plans(limit: Int): ApiResult<List<Plan>> =
    when (val result = getPlans(true, limit)) {
        is ApiResult.Success -> ApiResult.Success(result.body.plans)
        else -> result as ApiResult<List<Plan>>
    }

/** One page of get-uploaded-photos: up to limit photos after the photo with lastId (null: from the newest). */
internal fun PromoVideosV2Session.get_uploaded_photos(limit: Int, lastId: String?): ApiResult<UploadedPhotos> {
    val request = post(baseUrl + "get-uploaded-photos")
    request.writeForm(
        "EZMOBILE" to sessionId,
        "limit" to limit,
        "lastId" to lastId)
    return request.readResponse(
        { body -> client.parse(body) { gson: Gson, reader: JsonReader -> gson.fromJson<UploadedPhotos>(reader, UploadedPhotos::class.java) } },
        HttpErrorThrower(request.connection))
}

/** remove-uploaded-photo; the reply body is empty. */
internal fun PromoVideosV2Session.remove_uploaded_photo(photoId: String): ApiResult<Unit> {
    val request = post(baseUrl + "remove-uploaded-photo")
    request.writeForm(
        "EZMOBILE" to sessionId,
        "id" to photoId)
    return request.readResponse(
        { body -> client.parse(body) { _: Gson, reader: JsonReader -> reader.skipValue() } },
        HttpErrorThrower(request.connection))
}
