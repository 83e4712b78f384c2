package app.core.shared.events.model

/**
 * The events one report sends, in order.
 */
typealias EventBundle = app.tracking.EventList
