/*
 * Suspend action that calls startOnboarding on the held activity when invoked and does nothing
 * with the scope it receives.
 */
package app.onboarding.flow

import com.talvelia.promo.onboarding.OnboardingActivity
import kotlinx.coroutines.CoroutineScope

internal class OnboardingInitAction(private val activity: OnboardingActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { activity.startOnboarding() }
}
