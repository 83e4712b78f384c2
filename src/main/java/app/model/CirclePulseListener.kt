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
        // Reads the stored animator rather than the passed one; its values must be Float or this
        // cast throws.
        val animatedFraction = animator.animatedValue as Float
        // Both circles get the same fraction, with offsets 0.15 and 0.05.
        owner.applyRevealFrame(circle1, animatedFraction, offset = 0.15f)
        owner.applyRevealFrame(circle2, animatedFraction, offset = 0.05f)
    }
}
