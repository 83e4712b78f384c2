/*
 * Runs a callback once, just before the activity's next frame is drawn, then stays unregistered.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewTreeObserver;

import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class OnPreDrawOnce
implements ViewTreeObserver.OnPreDrawListener {
    public final Activity activity;
    public final Function0 onReady;

    public OnPreDrawOnce(Activity activity, Function0 function0) {
        this.activity = activity;
        this.onReady = function0;
    }

    @Override
    @SuppressLint(value={"NewApi"})
    public boolean onPreDraw() {
        // Removing itself before running the callback keeps it from firing on later frames, even
        // if the callback causes another draw; this assumes it was registered on this same
        // observer.
        AppExtensionsKt.getViewTreeObserver(this.activity).removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
        this.onReady.invoke();
        // Returning true lets the pending frame draw.
        return true;
    }
}
