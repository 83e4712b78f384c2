/*
 * Coroutine exception handler bound to an activity. A network failure shows the no-connection
 * error, a cancellation is ignored, and any other exception is reported and then shown as a
 * general error.
 */
package app.ext;

import androidx.activity.ComponentActivity;

import app.config2.NetworkUtilsKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ComponentActivity activity;

    public ErrorHandler(CoroutineContext.Key key, ComponentActivity activity) {
        super(key);
        this.activity = activity;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (NetworkUtilsKt.isNetworkException(exception)) {
            AppExtensionsKt.showNoConnectionError(activity);
        } else if (!(exception instanceof CancellationException)) {
            AppExtensionsKt.report(exception);
            AppExtensionsKt.showGeneralError(activity);
        }
    }
}
