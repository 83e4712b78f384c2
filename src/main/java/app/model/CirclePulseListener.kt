/*
 * Animation listener that, on each frame, reads the animator's Float value and passes it to
 * VoiceInputActivity.applyRevealFrame for two circles, with 0.15f for the first and 0.05f for the
 * second.
 */
package app.model

import android.animation.ValueAnimator
import android.view.View
import com.talvelia.promo.voiceinput.VoiceInputActivity

class CirclePulseListener(
    private val animator: ValueAnimator,
    private val owner: VoiceInputActivity,
    private val circle1: View,
    private val circle2: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedFraction = animator.animatedValue as Float
        VoiceInputActivity.applyRevealFrame(owner, circle1, animatedFraction, 0.15f)
        VoiceInputActivity.applyRevealFrame(owner, circle2, animatedFraction, 0.05f)
    }
}
