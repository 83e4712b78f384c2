package com.talvelia.promo.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list of video cells that selects the cell most in view. While selection is enabled it
 * reports, on each scroll, the selected position, the share of that cell in view (0..1), and the last
 * completely visible position (null when none is). A fling moves the selection one cell on.
 */
class ChannelLayoutManager(
    private val context: Context,
    private val onSelected: (Int, Float, Int?) -> Unit
) : LinearLayoutManager(context) {

    private var selected = RecyclerView.NO_POSITION

    var selectionEnabled = true
        set(value) {
            field = value
            if (value) select()
        }

    @JvmField
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            select()
        }
    }

    @JvmField
    val flingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            if (selected == RecyclerView.NO_POSITION || itemCount == 0) return false
            val target = (selected + if (velocityY > 0) 1 else -1).coerceIn(0, itemCount - 1)
            startSmoothScroll(object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
            }.apply { targetPosition = target })
            return true
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        select()
    }

    private fun select() {
        if (!selectionEnabled || childCount == 0 || height == 0) return
        var best = RecyclerView.NO_POSITION
        var bestShare = -1f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = getDecoratedMeasuredHeight(child)
            if (size <= 0) continue
            val shown = minOf(getDecoratedBottom(child), height) - maxOf(getDecoratedTop(child), 0)
            val share = shown.coerceAtLeast(0).toFloat() / size
            if (share > bestShare) {
                bestShare = share
                best = getPosition(child)
            }
        }
        if (best == RecyclerView.NO_POSITION) return
        selected = best
        val complete = findLastCompletelyVisibleItemPosition()
        onSelected(best, bestShare, if (complete == RecyclerView.NO_POSITION) null else complete)
    }
}
