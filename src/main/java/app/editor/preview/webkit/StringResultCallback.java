/*
 * Bridges a WebView value callback to a coroutine: each received value is cast to String and
 * passed to resumeWith on the stored continuation, so a non-String value fails the cast.
 */
package app.editor.preview.webkit;

import android.webkit.ValueCallback;

import kotlin.coroutines.Continuation;

public final class StringResultCallback<T> implements ValueCallback {
    public final Continuation continuation;

    @Override
    public void onReceiveValue(Object result) {
        String value = (String) result;
        continuation.resumeWith(value);
    }

    public StringResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }
}
