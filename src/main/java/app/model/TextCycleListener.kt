/*
 * On each frame, the animator's Int value indexes labels, an array of string resource ids, and the
 * matching string is shown in textView.
 */
package app.model

import android.animation.ValueAnimator
import android.content.Context
import android.widget.TextView

class TextCycleListener(
    private val animator: ValueAnimator,
    private val owner: Context,
    private val textView: TextView,
    private val labels: Array<Int>
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animator.animatedValue as Int
        // Animated values must stay in 0 until labels.size, or the index throws.
        textView.text = owner.getString(labels[animatedValue])
    }

}
