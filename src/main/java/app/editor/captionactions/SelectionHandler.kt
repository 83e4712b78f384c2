/*
 * Reports a caption box selection through trackDefault, recording the constructor's selected flag
 * under the "isOutro" property.
 */
package app.editor.captionactions;

import app.reporting.v1.tracking.EventTracker;

internal class SelectionHandler(private val selected: Boolean) : (EventTracker) -> Unit {
    override fun invoke(t: EventTracker) {
        t.trackDefault("Caption editor - caption box selected") {
            it.putProperty("isOutro", selected)
        }
    }
}
