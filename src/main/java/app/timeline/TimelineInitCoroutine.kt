/*
 * Sizes the timeline from the video view bounds: zoom is the width divided by 12, the track and
 * label rows are centred vertically, a time ruler becomes the layout background, and the canvas
 * gets half-width side margins. requireView throws unless the fragment's view exists.
 */
package app.timeline

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renbetix.mobile.R
import com.talvelia.promo.editor.timeline.views.CanvasView
import com.talvelia.promo.editor.timeline.views.TimelineLayout
import editor.timeline.drawable.TimeRulerDrawable

/**
 * Lays out the timeline for the given view bounds
 */
fun TimelineFragment.timelineInit(videoBounds: Rect) {
    // Set the zoom from the view width
    zoom = videoBounds.width() / 12F
    drawer.bounds.apply {
        val trackHeight = this@timelineInit.drawer.decorator.trackHeight
        // Height 600, track 100, spacing 20, labels 80 give a 200-pixel block, so top is 200 and
        // bottom 300.
        top = (videoBounds.height() - (trackHeight + drawer.trackSpacing + drawer.labelHelper.trackHeight)) / 2
        bottom = top + trackHeight
    }
    // Place the clip rect below the tracks
    drawer.clipRect.apply {
        top = drawer.bounds.bottom + drawer.trackSpacing
        bottom = top + drawer.labelHelper.trackHeight
    }

    // The same half width is the ruler inset and both canvas margins.
    val inset = videoBounds.width() / 2
    with(requireView().findViewById<TimelineLayout>(R.id.timelineLayout)!!) {
        background = TimeRulerDrawable(
            DensityGetter(this@timelineInit),
            inset,
            ResourcesCompat.getFont(requireContext(), R.font.wesfy_medium)!!,
            ContextCompat.getColor(requireContext(), R.color.text_secondary),
            this@timelineInit.resources.getDimension(R.dimen.editor_timeline_time_text_size),
            this@timelineInit.resources.getDimension(R.dimen.editor_timeline_time_dot_radius)
        )
    }

    // Inset the canvas by half the view width on both sides
    requireView().findViewById<CanvasView>(R.id.canvasView)!!.apply {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = inset
        params.marginEnd = inset
        // Assigning layoutParams back makes the view apply the new margins.
        layoutParams = params
    }
}
