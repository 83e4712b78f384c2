/*
 * Offers each TimeAnimator tick as a Timestamp of total and delta time. The animated extension and
 * an object form of the same producer block both do this.
 */
package app.flowbinding

import android.animation.TimeAnimator
import app.ext.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun TimeAnimator.animated(): Flow<Timestamp> = callbackFlow {
    val listener = TimeAnimator.TimeListener { animation, totalTime, deltaTime ->
        safeOffer(Timestamp(totalTime, deltaTime))
    }
    setTimeListener(listener)

    awaitClose { setTimeListener(null) }
}

/**
 * The block of [animated] as a value, for flow builders that take it.
 */
class TimeAnimatorUpdates(private val animator: TimeAnimator) : suspend (ProducerScope<Timestamp>) -> Unit {
    /**
     * Suspends in awaitClose until the producer scope closes, then detaches the listener, matching
     * what animated does.
     */
    override suspend fun invoke(scope: ProducerScope<Timestamp>) {
        val listener = TimeAnimator.TimeListener { _, totalTime, deltaTime ->
            scope.safeOffer(Timestamp(totalTime, deltaTime))
        }
        animator.setTimeListener(listener)

        scope.awaitClose { animator.setTimeListener(null) }
    }
}
