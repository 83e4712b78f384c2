package app.editor.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.api.request.PlansApiClient
import app.billing.Billing
import app.config.RemoteConfigProvider
import app.editor.logo.LogoLoadMode
import app.ext.app
import app.ext.classifyError
import app.ext.combinePlans
import app.util.bodyOrThrow
import com.renbetix.server.api.data.Plan
import com.renbetix.server.api.data.UserPlanBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Resolves the user's plan and the plans available for subscription.
 */
class UserPlanViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Must stay declared above limit: initializers run top-down, and the limit initializer reads
     * config through this delegate.
     */
    private val config: RemoteConfigProvider by inject()

    /** Plan limit, read once from the remote config. */
    internal val limit: Int = config.featureFlags.pricing.pricingPlansVariant.value as Int

    internal val api = app.createApi { PlansApiClient(awaitSessionId()) }

    /**
     * Resolves the user's subscription state: a paid plan → Idle, no plan data → Failed,
     * otherwise the plans to subscribe to. Any error becomes Failed.
     */
    suspend fun getSubscriptionStatus(): MediaState {
        try {
            val plan: UserPlanBody? = withContext(Dispatchers.IO) { api.call { get_user_plan() }.bodyOrThrow() }
            // && binds tighter than ||, so this is (hasPlan && hasNewPlan) || hasMobilePlan; a
            // null plan gives null.
            val isPaid = plan?.let { it.hasPlan && it.hasNewPlan || it.hasMobilePlan }
            return when (isPaid) {
                true -> MediaState.Idle.INSTANCE
                // Errors thrown by subscriptionRequired are also caught below and turned into
                // Failed.
                false -> subscriptionRequired()
                null -> MediaState.Failed(LogoLoadMode.GENERAL)
            }
        } catch (e: Throwable) {
            // Any Throwable from the request or the plan loading is mapped to a failure mode
            // instead of propagating.
            return MediaState.Failed(e.classifyError())
        }
    }

    /**
     * Loads the plans the user can subscribe to, together with their store details.
     */
    suspend fun subscriptionRequired(): MediaState {
        val plans: List<Plan>? = withContext(Dispatchers.IO) { api.call { get_plans(limit = limit) }.bodyOrThrow() }
        if (plans == null) {
            return MediaState.Failed(LogoLoadMode.GENERAL)
        }
        // Any billing result other than Success fails the whole load, even when the plans
        // themselves were fetched.
        val products = when (val result = app.billing.getSkuDetails(plans.map { it.id })) {
            is Billing.Result.Success -> result.value
            else -> return MediaState.Failed(LogoLoadMode.GENERAL)
        }
        return MediaState.Subscribed(combinePlans(products, plans))
    }
}
