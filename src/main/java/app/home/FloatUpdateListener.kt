/*
 * On each animation frame, stores the animated float as the owner's fade progress and passes the
 * newly computed volume to its callback.
 */
package app.home

import android.animation.ValueAnimator

class FloatUpdateListener(private val owner: VolumeFadeLiveData) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.fadeProgress = animation.animatedValue as Float
        owner.onVolumeChanged.invoke(owner.computeVolume())
    }
}
