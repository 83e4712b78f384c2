package app.editor.preview.webkit;

import android.webkit.ValueCallback;

import w0.u.d;

public final class StringResultCallback<T> implements ValueCallback {
    public final d continuation;

    @Override
    public void onReceiveValue(Object result) {
        // The result is cast to String. Any other type throws before resumeWith is called.
        String value = (String) result;
        continuation.resumeWith(value);
    }

    public StringResultCallback(d continuation) {
        this.continuation = continuation;
    }
}
