package app.publish

import android.animation.TimeAnimator
import app.ext.buildFlow
import app.flowbinding.TimeAnimatorUpdates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts or cancels the animator for each new state and forwards its updates.
 */
class AnimatedStateFlow(
    private val animator: TimeAnimator,
) {

    suspend fun collect(
        collector: FlowCollector<Any?>,
        state: Any?,
    ) {
        // state must be a non-null Boolean. Any other value makes this cast throw before the
        // animator is started or cancelled.
        if (state as Boolean) {
            animator.start()
        } else {
            animator.cancel()
        }
        // Collection starts only after start or cancel has been applied for this state.
        buildFlow(TimeAnimatorUpdates(animator)).collect(collector)
    }
}
