package app.core.client.analytics

import app.core.shared.events.model.EventBundle

/**
 * Sends events for one screen, building each event list from the screen's own event data.
 */
interface ScreenEventSender<T> {
    /**
     * With an event key, the events go out only the first time that key is sent.
     */
    fun sendEvent(event: String?, bundle: (T) -> EventBundle)
}
