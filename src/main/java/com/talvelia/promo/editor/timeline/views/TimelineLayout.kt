/*
 * A horizontally scrolling timeline that keeps its ruler background in step with the scroll
 * position and reports each scroll change, touch start and touch end to optional callbacks set by
 * its owner.
 */
package com.talvelia.promo.editor.timeline.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import editor.timeline.drawable.TimeRulerDrawable

class TimelineLayout(context: Context, attrs: AttributeSet) : HorizontalScrollView(context, attrs) {

    var onTouching: ((Boolean) -> Unit)? = null
    var onScrolling: (() -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The background must be a TimeRulerDrawable; any other background makes this cast throw
        // on the first scroll.
        val backgroundDrawable = background as TimeRulerDrawable
        backgroundDrawable.scrollOffset = scrollX
        onScrolling?.invoke()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                onTouching?.invoke(false)
            }
            MotionEvent.ACTION_DOWN -> {
                onTouching?.invoke(true)
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
