package app.dialog;

import android.app.Activity;

import w0.p;
import w0.w.c.k;

public final class ActivityHolder {
    public final Activity activity;
    public w0.w.b.a<p> callback;
    public final int requestCode;

    public ActivityHolder(Activity activity, int requestCode) {
        k.e(activity, "activity");
        this.activity = activity;
        this.requestCode = requestCode;
        // Starting with NoOpCallback keeps callback non-null until something replaces it.
        this.callback = NoOpCallback.INSTANCE;
    }
}
