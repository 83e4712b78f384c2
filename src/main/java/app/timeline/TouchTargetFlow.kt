/*
 * Maps each touch to the first timeline item under it and emits that item. A touch that hits no
 * item emits nothing.
 */
package app.timeline

import app.editor.layout.Bounds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TouchTargetFlow(val upstream: Flow<Any?>, val fragment: TimelineFragment)
    : Flow<TimelineItem> {
    override suspend fun collect(collector: FlowCollector<TimelineItem>) {
        upstream.collect {
            val drawer = fragment.drawer
            // Any value other than Bounds.Custom throws ClassCastException here.
            it as Bounds.Custom
            val startTime = it.start
            val endTime = it.end
            val zoom = fragment.zoom
            // touches above the middle of the track area hit Element2 items
            val top = endTime < drawer.trackSpacing / 2 + drawer.bounds.bottom
            // Dividing start by zoom turns pixels into time, e.g. 400 / 2 gives 200. The item's
            // type must also match the side of the track area that was touched.
            drawer.timelineItems.firstOrNull { item -> item.position.contains(startTime / zoom) && top == (item is TimelineItem.Element2) }
                ?.let { item -> collector.emit(item) }
        }
    }
}
