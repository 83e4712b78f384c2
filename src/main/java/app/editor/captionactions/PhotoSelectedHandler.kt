/*
 * Reports the "photo selected" event through trackDefault, adding no properties.
 */
package app.editor.captionactions;

import app.reporting.v1.tracking.EventTracker;

internal object PhotoSelectedHandler : (EventTracker) -> Unit {
    override fun invoke(t: EventTracker) {
        t.trackDefault("photo selected") {}
    }
}
