/*
 * Asks for the record-audio permission on behalf of an activity and routes the answer. request
 * either runs onGranted at once or asks the system. The activity must pass its permission results
 * on to onRequestPermissionsResult, which ignores any request code other than its own.
 */
package app.model;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequest {
    public final Activity activity;
    public final int requestCode;
    public final Function0<Unit> onGranted;
    public final Function0<Unit> onNeverAskAgain;

    public PermissionRequest(Activity activity, int requestCode, Function0<Unit> onGranted, Function0<Unit> onNeverAskAgain) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.onGranted = onGranted;
        this.onNeverAskAgain = onNeverAskAgain;
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            Function0<Unit> callback;
            // Only the first result is checked, and an empty results array counts as not granted.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback = onGranted;
            } else {
                // While a rationale should still be shown, the user can be asked again, so no
                // callback runs; otherwise the denial is handled as never-ask-again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                    return;
                }
                callback = onNeverAskAgain;
            }
            callback.invoke();
        }
    }

    public final void request(boolean rationaleShown) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // If rationaleShown is true and the permission is missing, nothing happens and no
            // callback runs.
            if (!rationaleShown) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
            }
        } else {
            onGranted.invoke();
        }
    }
}
