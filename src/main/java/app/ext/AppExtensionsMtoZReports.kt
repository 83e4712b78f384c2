/*
 * Logs non-fatal errors under the tag NonFatal, through several entry points that all end in
 * reportException, and sorts a throwable into a logo load mode by whether it is a network failure.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.util.Log
import app.reporting.v1.tracking.EventBuilder
import app.config2.isNetworkException
import app.editor.logo.LogoLoadMode

/**
 * Records a non-fatal error; nothing is shown to the user.
 */
fun Throwable.reportException() {
    // A throwable with no message is logged under its class name.
    Log.e("NonFatal", message ?: javaClass.name, this)
}

@JvmName("reportExceptionOf")
fun reportException(error: Throwable) = error.reportException()

fun report(error: Throwable) = error.reportException()

fun recordNonFatal(error: Throwable) = error.reportException()

fun tagPlatform(builder: EventBuilder) {
    builder.putProperty("platform", "android")
}

fun Throwable.classifyError(): LogoLoadMode = if (isNetworkException()) LogoLoadMode.NETWORK else LogoLoadMode.GENERAL

@JvmName("classifyErrorOf")
fun classifyError(throwable: Throwable): LogoLoadMode = throwable.classifyError()
