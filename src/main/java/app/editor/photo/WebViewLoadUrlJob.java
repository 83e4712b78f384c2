/*
 * Loads each URL it receives into a fixed WebView. invoke copies the URL into a fresh job and
 * calls loadUrl directly, while create followed by invokeSuspend reaches the same call through the
 * coroutine path.
 */
package app.editor.photo;

import android.webkit.WebView;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.photo.PhotoEditorActivity$bindWebView$1", f = "PhotoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class WebViewLoadUrlJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed Object for the Function2 entry points; it is cast to String before loading, so a
    // non-String value throws ClassCastException.
    public Object url;
    // Bound at construction and passed on to each job made by invoke or create.
    public final WebView webView;

    @Override
    public final Object invoke(Object url, Object continuation) {
        Continuation completion = (Continuation) continuation;
        WebViewLoadUrlJob job = new WebViewLoadUrlJob(webView, completion);
        job.url = url;
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        String jobUrl = (String) job.url;
        // The URL loads before invoke returns, because the load runs inline instead of through
        // invokeSuspend.
        job.webView.loadUrl(jobUrl);
        return unit;
    }

    public WebViewLoadUrlJob(WebView webView, Continuation completion) {
        super(2, completion);
        this.webView = webView;
    }

    @Override
    public final Continuation<Unit> create(Object url, Continuation<?> completion) {
        WebViewLoadUrlJob job = new WebViewLoadUrlJob(webView, completion);
        job.url = url;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        String url = (String) this.url;
        webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
