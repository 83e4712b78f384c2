/*
 * Builds an event list from the TrimAndFitClosedEvent configuration without reading its input;
 * PhotoEditorActivity reports it on a close click, just before finishing.
 */
package com.talvelia.promo.editor.photo

import app.reporting.v1.tracking.EventTracker
import app.tracking.EventList
import app.ext.buildFromConfig
import app.editor.photo.analytics.AnalyticsEvents
import app.editor.photo.analytics.TrimAndFitClosedEvent

internal object FinishActivityAction : (AnalyticsEvents) -> EventList {
    override fun invoke(input: AnalyticsEvents): EventList {
        return buildFromConfig(TrimAndFitClosedEvent.INSTANCE as EventTracker.() -> Unit)
    }
}
