package app.data.api

import app.api.request.DefaultLogConfig
import app.api.request.PromoVideosLoggedSession
import app.api.request.SubscriptionInfoReader
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import app.network.call.ApiRequest
import app.network.call.flowOfApiCall
import app.network.call.error.ErrorMapper
import app.network.call.operator.FlowOperator
import app.session.SessionManager
import app.util.UiState
import com.renbetix.server.sync.model.auth.SubscriptionInfo
import kotlinx.coroutines.flow.Flow
import android.graphics.Bitmap
import app.ext.flatMapLatestContent
import app.ext.mapContents
import com.renbetix.server.sync.model.auth.NewAvatarData
import kotlin.coroutines.Continuation

class ProfileLceFlowApi(
    errorMappers: List<ErrorMapper>,
    operators: List<FlowOperator>,
    private val sessionManager: SessionManager,
) : ApiRequest(
    errorMappers,
    operators,
) {
    /**
     * Suspends until a session id is available, and runs per call, so each request carries the
     * session current at that moment.
     */
    @JvmField
    val profileApi: suspend () -> PromoVideosLoggedSession = {
        val sessionId = sessionManager.getAsync()
        PromoVideosLoggedSession(sessionId)
    }

    @JvmField
    val uploadApi: suspend () -> DefaultLogConfig = {
        DefaultLogConfig()
    }

    /**
     * The session id is sent as the "EZMOBILE" parameter, alongside a fixed "type".
     */
    fun getSubscriptionInfo(): Flow<UiState<SubscriptionInfo>> =
        flowOfApiCall(profileApi) { apiArgs: PromoVideosLoggedSession ->
            val request = apiArgs.post(apiArgs.baseUrl + "get-user-plan")
            request.writeForm(
                    "EZMOBILE" to apiArgs.sessionId,
                    "type" to "GOOGLE",
            )
            request.readResponse({ apiArgs.client.parse(it, SubscriptionInfoReader.INSTANCE) },
                HttpErrorThrower<ApiResult<SubscriptionInfo>>(request.connection))
        }

    /** change-user-name with the password of the signed-in user; the reply body is not needed. */
    fun updateName(firstName: String, lastName: String, password: String): Flow<UiState<Unit>> =
        callStep<PromoVideosLoggedSession, Any?>(profileApi, ChangeNameCoroutine(password, firstName, lastName, null))
            .mapContents { }

    /** delete-photo-profile: the server drops the profile photo. */
    fun deleteAvatar(): Flow<UiState<Unit>> =
        callStep<PromoVideosLoggedSession, Any?>(profileApi, DeleteAvatarCoroutine(null))
            .mapContents { }

    /**
     * The three avatar steps: upload-user-profile gives the upload data, the JPEG is PUT to its
     * upload URL, then aws-upload-profile-photo-callback reports the photo's profile URL.
     * The file name is built from the user's names and the current time.
     */
    fun updateAvatar(firstName: String, lastName: String, bitmap: Bitmap): Flow<UiState<Unit>> =
        callStep<PromoVideosLoggedSession, NewAvatarData>(
            profileApi,
            ChangeAvatarRequest("${firstName}_${lastName}_", "${System.currentTimeMillis()}.jpg", null)
        ).flatMapLatestContent { avatarData ->
            flowStep<Unit>(AvatarUploadCoroutine(this, bitmap, null), avatarData)
                .flatMapLatestContent { flowStep<Any?>(AvatarCallbackCoroutine(this, null), avatarData) }
                .mapContents { }
        }

    // The request steps are decompiled suspend lambdas (Function2 of receiver and continuation).
    @Suppress("UNCHECKED_CAST")
    private fun <T, R> callStep(api: suspend () -> T, step: (Any?, Any?) -> Any?): Flow<UiState<R>> =
        request<T, R>(api as (Continuation<in T>) -> Any?, step as (T, Continuation<in ApiResult<out R>>) -> Any?)

    // A step whose body returns the flow of the next request.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> flowStep(step: (Any?, Any?) -> Any?, avatarData: NewAvatarData): Flow<UiState<R>> =
        (step as suspend (NewAvatarData) -> Flow<UiState<R>>)(avatarData)
}
