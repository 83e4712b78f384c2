@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.reporting.v1.tracking.EventTracker
import app.reporting2.Reporter
import app.reporting2.ScreenReporter
import app.tracking.EventList
import com.talvelia.promo.events.Screen

/**
 * Reports for screen, building each event list from data.
 */
@Suppress("UNCHECKED_CAST")
fun <T> wrapScreenValue(screen: Screen, data: T): Reporter<T> = ScreenReporter(screen, data) as Reporter<T>

fun <T> reporter(screen: Screen, data: T): Reporter<T> = wrapScreenValue(screen, data)

/**
 * With a key, the events go out only the first time that key is reported.
 */
fun <T> Reporter<T>.trackEvent(key: String? = null, bundle: T.() -> EventList) = report(key, bundle)

/**
 * Bit 1 of defaults means the key was left out.
 */
@JvmName("trackEvent")
fun <T> trackEventWithDefaults(reporter: Reporter<T>, key: String?, bundle: T.() -> EventList, defaults: Int, marker: Any?) =
    reporter.trackEvent(if (defaults and 1 != 0) null else key, bundle)

@JvmName("launchIn")
fun <T> launchInWithDefaults(reporter: Reporter<T>, key: String?, bundle: T.() -> EventList, defaults: Int, marker: Any?) =
    trackEventWithDefaults(reporter, key, bundle, defaults, marker)

fun <T> Reporter<T>.sendAnalytics(key: String?, bundle: T.() -> EventList) = report(key, bundle)

@JvmName("sendAnalytics\$default")
fun <T> sendAnalyticsWithDefaults(reporter: Reporter<T>, key: String?, bundle: T.() -> EventList, defaults: Int, marker: Any?) =
    reporter.sendAnalytics(if (defaults and 1 != 0) null else key, bundle)

fun <T> Reporter<T>.reportEvent(bundle: T.() -> EventList) = report(null, bundle)

fun <T> Reporter<T>.postToFragment(bundle: T.() -> EventList) = report(null, bundle)

/**
 * For builders declared to return Any; the result must still be an EventList.
 */
fun <T> Reporter<T>.sendAction(bundle: (T) -> Any?) = report(null) { bundle(it) as EventList }

/**
 * Runs the tracking block on a fresh EventTracker and returns what it recorded, in order.
 */
fun ((EventTracker) -> Any?).toBundle(): EventList = EventList(EventTracker().also { this(it) }.events)

fun toAnalyticsEvent(tracking: (EventTracker) -> Any?): EventList = tracking.toBundle()
