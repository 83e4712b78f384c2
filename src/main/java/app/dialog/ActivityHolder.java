package app.dialog;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public final Activity activity;
    public kotlin.jvm.functions.Function0<Unit> callback;
    public final int requestCode;

    public ActivityHolder(Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.requestCode = requestCode;
        // Starting with NoOpCallback keeps callback non-null until something replaces it.
        this.callback = NoOpCallback.INSTANCE;
    }
}
