/*
 * Reports the "edit photo clicked" event through trackDefault, adding no properties.
 */
package app.editor.captionactions;

import app.reporting.v1.tracking.EventTracker;

internal object EditPhotoClick : (EventTracker) -> Unit {
    override fun invoke(t: EventTracker) {
        t.trackDefault("edit photo clicked") {}
    }
}
