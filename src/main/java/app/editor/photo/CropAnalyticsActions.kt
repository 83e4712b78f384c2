package app.editor.photo

import app.editor.photo.analytics.AnalyticsEvents
import app.editor.photo.analytics.PhotoCroppedEvent
import app.editor.photo.analytics.PhotoZoomUsedEvent
import app.ext.buildFromConfig
import app.reporting.v1.tracking.EventTracker
import app.tracking.EventList

/**
 * Reported under the key "cropped" when a gesture ends with the crop moved or resized; the key
 * lets it go out once per screen.
 */
internal object PhotoCroppedAction : (AnalyticsEvents) -> EventList {
    override fun invoke(input: AnalyticsEvents): EventList =
        buildFromConfig(PhotoCroppedEvent.INSTANCE as EventTracker.() -> Unit)
}

/**
 * Reported under the key "zoom_used" when a gesture ends with the crop's size changed.
 */
internal object PhotoZoomUsedAction : (AnalyticsEvents) -> EventList {
    override fun invoke(input: AnalyticsEvents): EventList =
        buildFromConfig(PhotoZoomUsedEvent.INSTANCE as EventTracker.() -> Unit)
}
