/*
 * Reacts to a WebView resource-load error: it sorts the error as network-related or not, shows the
 * matching message on the activity, then hides the progress indicator. The error arrives wrapped
 * in a WebResourceErrorHolder as the first argument of invoke or create and is stored in event
 * before invokeSuspend reads it. invoke runs the body at once on a fresh job, so the message and
 * progress change happen before it returns.
 */
package app.editor.photo;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebViewClient;

import com.talvelia.promo.editor.photo.PhotoEditorActivity;

import app.editor.photo.util.WebResourceErrorHolder;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.photo.PhotoEditorActivity$init$1$1", f = "PhotoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class WebErrorHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed Object so the Function2 entry points can store it; invokeSuspend casts it to
    // WebResourceErrorHolder, so another type throws ClassCastException.
    public Object event;
    public final PhotoEditorActivity activity;

    @Override
    public final Object invoke(Object event, Object continuation) {
        Continuation completion = (Continuation) continuation;
        WebErrorHandlerJob job = new WebErrorHandlerJob(completion, activity);
        job.event = event;
        Unit unit = Unit.INSTANCE;
        // Direct call, no dispatch: the UI reacts synchronously with the error callback.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        WebResourceError error = ((WebResourceErrorHolder) event).error;
        // Network-related failures get a dedicated message, everything else the general one.
        boolean isIOError = false;
        // getErrorCode is available only from API 23, so below that the flag stays false and every
        // error gets the general message.
        if (Build.VERSION.SDK_INT >= 23) {
            int errorCode = error.getErrorCode();
            // Example: ERROR_HOST_LOOKUP on an offline device sets the flag and shows the error
            // toast, while ERROR_FILE_NOT_FOUND or ERROR_BAD_URL falls to the general error.
            if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
                    || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                    || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_IO
                    || errorCode == WebViewClient.ERROR_CONNECT) {
                isIOError = true;
            }
        }
        PhotoEditorActivity photoEditorActivity = this.activity;
        if (isIOError) {
            photoEditorActivity.showErrorToast();
        } else {
            AppExtensionsKt.showGeneralError(photoEditorActivity);
        }
        PhotoEditorActivity photoEditorActivity2 = this.activity;
        // Runs after either branch, so the progress indicator is cleared whichever message is
        // shown.
        photoEditorActivity2.hideProgress();
        return Unit.INSTANCE;
    }

    public WebErrorHandlerJob(Continuation completion, PhotoEditorActivity activity) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object event, Continuation<?> completion) {
        WebErrorHandlerJob job = new WebErrorHandlerJob(completion, activity);
        job.event = event;
        return (Continuation<Unit>) (Continuation) job;
    }
}
