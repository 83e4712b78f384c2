package app.editor.photo.util;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import w0.w.c.k;

/**
 * Wraps one WebResourceError as a single value. Only the error is kept; the request is not stored.
 */
public final class WebResourceErrorHolder {
    public final WebResourceError error;

    public WebResourceErrorHolder(WebResourceRequest request, WebResourceError error) {
        k.e(request, "request");
        k.e(error, "error");
        this.error = error;
    }
}
