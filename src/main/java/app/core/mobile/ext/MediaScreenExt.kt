/*
 * Pick a string resource for a failure: network errors get the no-connection message, all others
 * the general error.
 */
package app.core.mobile.ext

import app.config2.isNetworkException
import app.ext.wrapScreenValue
import app.reporting2.Reporter
import com.renbetix.mobile.R
import com.talvelia.promo.events.Screen

fun <T> Screen.wrapScreen(data: T): Reporter<T> = wrapScreenValue(this, data)

val Throwable.errorMessageRes: Int
    get() = if (isNetworkException()) R.string.error_no_connection else R.string.error_general
