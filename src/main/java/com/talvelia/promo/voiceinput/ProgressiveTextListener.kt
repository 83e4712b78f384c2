/*
 * Reveals a string one character at a time: on each frame of the given Int animator, the view
 * shows the prefix whose length is the animated value, clamped to the string's length.
 */
package com.talvelia.promo.voiceinput

import android.animation.ValueAnimator
import android.widget.TextView

internal class ProgressiveTextListener(
    private val animator: ValueAnimator,
    activity: VoiceInputActivity,
    private val view: TextView,
    private val s: String,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        val i = animator.animatedValue as Int
        val s1 = s.substring(0, i.coerceAtMost(s.length))
        view.text = s1
    }
}
