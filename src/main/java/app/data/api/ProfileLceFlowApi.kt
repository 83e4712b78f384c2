package app.data.api

import app.api.request.DefaultLogConfig
import app.api.request.PromoVideosLoggedSession
import app.network.call.BaseLceFlowApi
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
) : BaseLceFlowApi(
    errorMappers,
    operators,
) {
    /**
     * Suspends until a session id is available, and runs per call, so each request carries the
     * session current at that moment.
     */
    private val profileApi: suspend () -> PromoVideosLoggedSession = {
        val sessionId = sessionManager.awaitSessionId()
        PromoVideosLoggedSession(sessionId)
    }

    private val uploadApi: suspend () -> DefaultLogConfig = {
        DefaultLogConfig()
    }

    /**
     * The session id is sent as the "EZMOBILE" parameter, alongside a fixed "type".
     */
    fun getSubscriptionInfo(): Flow<UiState<SubscriptionInfo>> =
        flowOfApiCall(profileApi) { apiArgs: PromoVideosLoggedSession ->
            apiArgs.client.get("get-user-plan").parse<SubscriptionInfo>(
                mapOf(
                    "EZMOBILE" to apiArgs.sessionId,
                    "type" to "GOOGLE",
                ),
            )
        }
}
