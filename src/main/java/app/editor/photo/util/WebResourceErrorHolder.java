/*
 * Keeps a WebResourceError for later use. The request is checked for null but not stored, so only
 * the error stays available.
 */
package app.editor.photo.util;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class WebResourceErrorHolder {
    public final WebResourceError error;

    public WebResourceErrorHolder(WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
