/*
 * Applies pinch Dimension values to the timeline zoom while holding the time at the scroll
 * position steady. Auto stores the current zoom in scrollOffset as the pinch base, and Fixed adds
 * a fifth of the span change to that base, so an Auto must come first. Auto and Fill also emit the
 * editor's playback speed.
 */
package app.timeline

import app.editor.layout.Dimension
import com.renbetix.mobile.R
import com.talvelia.promo.editor.timeline.views.CanvasView
import com.talvelia.promo.editor.timeline.views.TimelineLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

suspend fun TimelineFragment.pinchTransform(collector: FlowCollector<Float>, upstream: Flow<Dimension>, scrollOffset: Ref.FloatRef) {
    upstream.collect {
        when (it) {
            Dimension.Auto -> {
                scrollOffset.element = zoom
                collector.emit(getTimelineViewModel().editor.playbackSpeed)
            }
            Dimension.Fill -> collector.emit(getTimelineViewModel().editor.playbackSpeed)
            is Dimension.Fixed -> {
                with(requireView().findViewById<TimelineLayout>(R.id.timelineLayout)!!) {
                    // Keep the same time position under the new zoom
                    val pos = scrollX / zoom
                    // Base 40 with fraction 100 gives 40 + 20 = 60; each Fixed starts again from
                    // the base, not the last zoom.
                    zoom = scrollOffset.element + it.fraction / 5F
                    scrollX = TimelineFragment.toPixels(this@pinchTransform, pos)
                    requireView().findViewById<CanvasView>(R.id.canvasView)!!.invalidate()
                    invalidate()
                }
            }
        }
    }
}
