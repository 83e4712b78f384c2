/*
 * WebViewClient that reports resource-loading errors to an optional listener as a request and
 * error pair.
 */
package app.editor.photo.util;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WebErrorClient extends WebViewClient {
    public Function2<? super WebResourceRequest, ? super WebResourceError, kotlin.Unit> errorListener;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // All three arguments are checked for null before the listener is read, so a null argument
        // throws even when no listener is set.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        Function2<? super WebResourceRequest, ? super WebResourceError, kotlin.Unit> listener = this.errorListener;
        // Without a listener the error is not passed anywhere, and this override does not call the
        // base class method.
        if (listener != null) {
            kotlin.Unit result = listener.invoke(request, error);
        }
    }
}
