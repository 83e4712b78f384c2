package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

    /**
     * Runs action now when the camera permission is already granted; otherwise keeps it as the
     * pending callback and asks for the permission under requestCode.
     */
    public final void requestPermission(kotlin.jvm.functions.Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            action.invoke();
            return;
        }
        this.callback = action;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    /**
     * Called from onRequestPermissionsResult: a grant for this holder's request code runs the
     * pending callback once.
     */
    public final void checkResult(int requestCode, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        kotlin.jvm.functions.Function0<Unit> pending = this.callback;
        this.callback = NoOpCallback.INSTANCE;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pending.invoke();
        }
    }
}
