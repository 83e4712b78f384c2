/*
 * Sets the timeline time to the drawer's scrollX divided by zoom, e.g. 300 / 2 gives 150.
 */
package app.timeline

import com.talvelia.promo.editor.timeline.views.TimelineLayout

suspend fun scrollSync(fragment: TimelineFragment, assertedDrawer: TimelineLayout) {
    fragment.getTimelineViewModel().setTime(assertedDrawer.scrollX/fragment.zoom)
}
