/*
 * Draws each page as a pill across the bounds: a track in the stroke colour, overlaid with the
 * fill colour for the part reached. The three public properties drive the drawing, but setting
 * them does not call invalidateSelf, so the owner must trigger a redraw after changing them.
 */
package com.talvelia.ui.custom

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A row of segments, one per page, separated by gaps. Pages before the active one are filled, the
 * active one is filled up to progressValue (0..1), and later pages show only the stroke colour.
 */
class ProgressPaginationDrawable(
    fillColor: Int,
    strokeColor: Int,
    private val gapWidth: Int,
    private val minWidth: Int
) : Drawable() {

    var segmentCount = 0
    var activeIndex = 0
    var progressValue = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = strokeColor }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        // With no pages, nothing is drawn.
        if (segmentCount <= 0) return
        val bounds = bounds
        val gaps = gapWidth * (segmentCount - 1)
        // With width 100, 4 pages and gap 4: gaps = 12, so each segment is max(minWidth, 88 / 4) =
        // 22 wide and begins 26 px after the one before. When minWidth is larger, it wins and the
        // row runs past bounds.right.
        val segmentWidth = maxOf(minWidth.toFloat(), (bounds.width() - gaps).toFloat() / segmentCount)
        // A corner radius of half the height fully rounds the ends.
        val radius = bounds.height() / 2f
        for (i in 0 until segmentCount) {
            val left = bounds.left + i * (segmentWidth + gapWidth)
            rect.set(left, bounds.top.toFloat(), left + segmentWidth, bounds.bottom.toFloat())
            canvas.drawRoundRect(rect, radius, radius, trackPaint)
            val filled = when {
                // An activeIndex at or beyond segmentCount fills every segment, and a negative one
                // fills none. A progress of 0.5 on a 22-wide segment fills 11.
                i < activeIndex -> 1f
                i == activeIndex -> progressValue.coerceIn(0f, 1f)
                else -> 0f
            }
            if (filled > 0f) {
                // Reuses rect and only shortens its right edge, so the fill is drawn over the left
                // part of the track.
                rect.right = left + segmentWidth * filled
                canvas.drawRoundRect(rect, radius, radius, fillPaint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        trackPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        trackPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
