@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.util.Log
import app.reporting.v1.tracking.EventBuilder

/**
 * Records a non-fatal error; nothing is shown to the user.
 */
fun Throwable.reportException() {
    Log.e("NonFatal", message ?: javaClass.name, this)
}

@JvmName("reportExceptionOf")
fun reportException(error: Throwable) = error.reportException()

fun report(error: Throwable) = error.reportException()

fun recordNonFatal(error: Throwable) = error.reportException()

fun tagPlatform(builder: EventBuilder) {
    builder.putProperty("platform", "android")
}
