/*
 * Holds the operator and error-mapper lists that API classes share and creates those classes
 * lazily. AuthLceFlowApi gets the retry-only operators with the string mapper. ProfileLceFlowApi
 * gets the authorized operators, whose unauthorized handler resets the user state and clears the
 * API client session, and the logged-out mapper ahead of the string mapper. The current user is
 * kept here and changes only through updateUser.
 */
package app.network.call

import app.data.api.AuthLceFlowApi
import app.data.api.ProfileLceFlowApi
import app.network.call.error.ErrorMapper
import app.network.call.error.LoggedOutErrorMapper
import app.network.call.error.StringErrorMapper
import app.network.call.operator.FlowOperator
import app.network.call.operator.RetryOperator
import app.network.call.operator.UnauthorizedFlowOperator
import com.renbetix.server.sync.model.auth.User
import com.talvelia.promo.PromoApplication

class ApiProvider(private val app: PromoApplication) {
    val retryOperators: List<RetryOperator> = listOf(
        RetryOperator(
            3, 0L, 300L, 0.0, null, 2 or 8 or 16,
        ),
    )

    /**
     * The flag argument here is 2 or 4 or 8 or 16 (30), and the retry list's is 2 or 8 or 16 (26),
     * so the two retry operators differ in the 4 bit as well as in their first two numbers.
     */
    val authorizedOperators: List<FlowOperator> = listOf(
        RetryOperator(
            5, 0L, 0L, 0.0, null, 2 or 4 or 8 or 16,
        ),
        UnauthorizedFlowOperator(
            onUserNotLoggedIn = {
                app.userState.reset()
                app.getApiClient().clearSession()
            },
        ),
    )

    val appErrorMappers: List<StringErrorMapper> = listOf(
        StringErrorMapper(app),
    )

    /**
     * Order matters wherever mappers are tried first to last, as collectApiCall does: a message
     * LoggedOutErrorMapper recognizes never reaches StringErrorMapper.
     */
    val errorMappers: List<ErrorMapper> = listOf(
        LoggedOutErrorMapper(),
        StringErrorMapper(app),
    )

    val userStore = lazy { AuthLceFlowApi(appErrorMappers, retryOperators) }

    /**
     * Kotlin's lazy runs this once, synchronized, on the first read of profileApi;
     * app.getApiClient() is passed as the SessionManager that profileApi uses for the session id.
     */
    private val profileApiLazy = lazy {
        ProfileLceFlowApi(
            errorMappers,
            authorizedOperators,
            app.getApiClient(),
        )
    }
    val profileApi: ProfileLceFlowApi get() = profileApiLazy.value

    /**
     * Null until updateUser is called, and updateUser(null) clears it again.
     */
    var user: User? = null
        private set

    fun updateUser(user: User?) {
        this.user = user
    }
}
