@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.util.Log
import app.config2.isNetworkException
import app.popup.PopupFactory
import app.popup.PopupHost
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A missing connection shows the no-connection popup; cancellation is ignored; any other failure
 * is reported and shows the general error popup. Without a host nothing is shown.
 */
@JvmName("createExceptionHandlerFor")
fun PopupHost?.createExceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
    when {
        exception.isNetworkException() -> this?.dispatch(PopupFactory.noConnection)
        exception !is CancellationException -> {
            exception.reportException()
            this?.dispatch(PopupFactory.unexpectedError)
        }
    }
}

fun createExceptionHandler(popupHost: PopupHost?): CoroutineExceptionHandler = popupHost.createExceptionHandler()

fun errorHandlerContext(popupHost: PopupHost?): CoroutineExceptionHandler = popupHost.createExceptionHandler()

fun coroutineExceptionHandler(popupHost: PopupHost?): CoroutineExceptionHandler = popupHost.createExceptionHandler()

fun logError(throwable: Throwable) {
    Log.e("Promo", throwable.message, throwable)
    throwable.reportException()
}
