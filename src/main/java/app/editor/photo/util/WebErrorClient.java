package app.editor.photo.util;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import w0.w.b.p;
import w0.w.c.k;

/**
 * Passes resource load errors to errorListener. With no listener set, the error goes nowhere,
 * because super is never called.
 */
public final class WebErrorClient extends WebViewClient {
    public p<? super WebResourceRequest, ? super WebResourceError, w0.p> errorListener;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        k.e(view, "view");
        k.e(request, "request");
        k.e(error, "error");
        // The listener is read once, so clearing errorListener during the call cannot cause a null
        // invoke.
        p<? super WebResourceRequest, ? super WebResourceError, w0.p> listener = this.errorListener;
        if (listener != null) {
            w0.p result = listener.invoke(request, error);
        }
    }
}
