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
}
