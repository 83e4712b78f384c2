package app.editor2

import app.api.call
import app.api.js.ScriptResult
import app.billing.Billing
import app.config2.isNetworkException
import app.editor.context.EditorRunner
import app.ext.combinePlans
import app.ext.invokeSuspendLambda
import app.ext.recordNonFatal
import app.ext.reportException
import app.favorites.CreateFinalVideo
import app.favorites.GetPlans
import app.favorites.GetUserPlan
import app.favorites.PromoVideoManager
import app.net.response.ApiResult
import app.net.response.ApiResult.ApiError
import app.net.response.ApiResult.Success
import com.renbetix.server.api.data.NewVideo
import com.renbetix.server.api.data.Plan
import com.renbetix.server.api.data.PlansBody
import com.renbetix.server.api.data.UserPlanBody

class FinalVideoCreator(
    val promoVideoManager: PromoVideoManager,
    val billing: Billing,
    val editorServicesClient: EditorRunner,
) {

    /**
     * Outcome of creating the final video. Handled means a network exception was caught and
     * nothing further was recorded.
     */
    sealed class FinalVideoResult {
        object Failed : FinalVideoResult()
        object Handled : FinalVideoResult()
        object BillingUnavailable : FinalVideoResult()
        class Success(val newVideo: NewVideo) : FinalVideoResult()
        class SubscriptionsRequired(val subscriptions: SubscriptionList) : FinalVideoResult()
    }

    /**
     * Fetches plans and turns them into purchasable subscriptions. A failed fetch is reported and
     * yields Failed.
     */
    suspend fun handleNotEnoughCredits(): FinalVideoResult {
        return when (val plansResult = promoVideoManager.subscriptionApi.call<PlansBody> { invokeSuspendLambda(GetPlans(promoVideoManager, true), this) }) {
            is Success -> toResult(plansResult.body.plans)
            else -> reportError((plansResult as ApiError).message)
        }
    }

    /**
     * A server error for a user who already has a mobile plan is reported. Otherwise it is handled
     * like running out of credits.
     */
    suspend fun handleServerError(): FinalVideoResult {
        return when (val userPlanResult = promoVideoManager.subscriptionApi.call<UserPlanBody> { invokeSuspendLambda(GetUserPlan(), this) }) {
            is ApiError -> reportError(userPlanResult.message)
            else -> {
                userPlanResult as Success
                if (userPlanResult.body.hasMobilePlan) {
                    reportError("server error on ${userPlanResult.body}")
                } else {
                    handleNotEnoughCredits()
                }
            }
        }
    }

    suspend fun toResult(co: ApiResult<NewVideo>): FinalVideoResult {
        return when (co) {
            is Success -> FinalVideoResult.Success(co.body)
            else -> {
                co as ApiError
                // Error text is matched case-insensitively against the two known messages. Any
                // other message is reported as a failure.
                when (co.message.toLowerCase()) {
                    "not enough credits" -> handleNotEnoughCredits()
                    "server error" -> handleServerError()
                    else -> reportError(co.message)
                }
            }
        }
    }

    suspend fun toResult(plans: List<Plan>): FinalVideoResult {
        // SKU details are requested by plan id and then combined with the plans to build the
        // subscription list.
        return when (val skusResult = billing.getSkuDetails(plans.map { it.id })) {
            is Billing.Result.Success -> FinalVideoResult.SubscriptionsRequired(
                combinePlans(skusResult.value, plans)
            )
            is Billing.Result.Failure -> {
                // Only a disconnected billing client yields BillingUnavailable. Every other
                // failure is reported.
                when (val reason = skusResult.reason) {
                    is Billing.FailureReason.NotConnected -> FinalVideoResult.BillingUnavailable
                    is Billing.FailureReason.ResponseError -> reportError("${reason.debugMessage}, response code = ${reason.code}")
                    is Billing.FailureReason.UserCancelled -> reportError("Billing service not available")
                }
            }
        }
    }

    /**
     * Always returns Failed after reporting, so callers can return its result directly.
     */
    fun reportError(reason: String): FinalVideoResult {
        reportException(RuntimeException("Create final video error: $reason"))
        return FinalVideoResult.Failed
    }

    suspend fun create(): FinalVideoResult {
        // The editor script must succeed first, because its value becomes the CreateFinalVideo
        // request.
        return when (val result = editorServicesClient.launchAsync(false, CreateResultCoroutine).await()) {
            is ScriptResult.Failure -> reportError(result.statusMsg)
            else -> {
                result as ScriptResult.Success<*>
                try {
                    toResult(promoVideoManager.videoApi.call<NewVideo> { invokeSuspendLambda(CreateFinalVideo(result.value as String), this) })
                } catch (t: Throwable) {
                    // Network exceptions yield Handled without being recorded. Anything else is
                    // recorded as non-fatal and yields Failed.
                    when (t.isNetworkException()) {
                        true -> FinalVideoResult.Handled
                        false -> {
                            recordNonFatal(t)
                            FinalVideoResult.Failed
                        }
                    }
                }
            }
        }
    }

}
