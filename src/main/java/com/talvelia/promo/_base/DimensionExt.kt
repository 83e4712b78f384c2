package com.talvelia.promo._base

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

fun dpToPxFloat(dp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

fun dpToPx(dp: Int, context: Context): Int = dpToPxFloat(dp.toFloat(), context).toInt()

// A tab strip keeps its tab views in the one child it scrolls.
fun HorizontalScrollView.getTabViewAt(position: Int): View = (getChildAt(0) as ViewGroup).getChildAt(position)
