/*
 * Builds an event list from the TrimScreenDisplayedEvent configuration without reading its input;
 * PhotoEditorActivity reports it once, at the end of onCreate.
 */
package com.talvelia.promo.editor.photo

import app.reporting.v1.tracking.EventTracker
import app.tracking.EventList
import app.ext.buildFromConfig
import app.editor.photo.analytics.AnalyticsEvents
import app.editor.photo.analytics.TrimScreenDisplayedEvent

internal object ClosePhotoEditorAction : (AnalyticsEvents) -> EventList {
    override fun invoke(input: AnalyticsEvents): EventList {
        return buildFromConfig(TrimScreenDisplayedEvent.INSTANCE as EventTracker.() -> Unit)
    }
}
