@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.reporting2.Reporter
import app.tracking.EventList

/**
 * launchInWithDefaults under the name the search view model's Java playback trackers call.
 */
@JvmName("launchInWithDefaults")
fun <T> launchInWithDefaultsJava(reporter: Reporter<T>, key: String?, bundle: T.() -> EventList, defaults: Int, marker: Any?) =
    launchInWithDefaults(reporter, key, bundle, defaults, marker)
