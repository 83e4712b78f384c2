/*
 * An ImageView whose drawable is a ProgressPaginationDrawable created in init. setCount,
 * setCurrent and setProgress each write one field of that drawable and call invalidateSelf so it
 * redraws.
 */
package com.talvelia.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.renbetix.mobile.R

class ProgressPaginationImageView(
    context: Context,
    attrs: AttributeSet
) : ImageView(context, attrs) {

    init {
        setImageDrawable(
            ProgressPaginationDrawable(
                fillColor = 0xFFFFFFFF.toInt(),
                strokeColor = 0x4DFFFFFF,
                gapWidth = resources.getDimensionPixelSize(R.dimen.progress_pagination_gap_width),
                minWidth = resources.getDimensionPixelSize(R.dimen.progress_pagination_min_width)
            )
        )
    }
    
    /**
     * Every setter casts drawable back to ProgressPaginationDrawable, so replacing the image later
     * with another drawable makes these calls throw ClassCastException.
     */
    fun setCount(count: Int) {
        (drawable as ProgressPaginationDrawable).apply {
            segmentCount = count
            invalidateSelf()
        }
    }
    
    fun setCurrent(index: Int) {
        (drawable as ProgressPaginationDrawable).apply {
            activeIndex = index
            invalidateSelf()
        }
    }
    
    fun setProgress(progress: Float) {
        (drawable as ProgressPaginationDrawable).apply {
            progressValue = progress
            invalidateSelf()
        }
    }
}
