/*
 * Waits for the quick animation time resource, then animates a guideline's guidelineBegin over 150
 * ms. It runs in one direction or the other depending on isForward.
 */
package app.media.ui

import android.animation.ObjectAnimator
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.ext.delayFor
import com.renbetix.mobile.R

private class MediaTabBarAnimation internal constructor(
        private val fragment: Fragment,
        private val guideline: Guideline,
        private val beginValue: Int,
        private val endValue: Int,
        private val isForward: Boolean
    ) {
        internal suspend fun animate() {
            delayFor(fragment.resources.getInteger(R.integer.quick_anim_time).toLong())
            // For example, begin 0 and end 100 animate from 0 to 100 when forward and from 100 to
            // 0 otherwise.
            val range = if (isForward) beginValue..endValue else endValue..beginValue
            val animator = ObjectAnimator.ofInt(guideline, "guidelineBegin", range.first, range.last).apply {
                duration = 150L
            }
            // start returns at once, so animate finishes before the animation itself does.
            animator.start()
        }
    }
