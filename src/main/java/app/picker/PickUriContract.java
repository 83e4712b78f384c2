/*
 * Activity result contract that launches ACTION_PICK on the Uri given to the constructor, ignores
 * the launch input, and returns the Uri of the chosen item.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * 从指定 Uri 选取内容，返回所选内容的 Uri
 */
public final class PickUriContract extends ActivityResultContract {
    public final Uri uri;

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_PICK, uri);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Uri uri = null;
        if (intent != null) {
            // The result is null when no intent came back or the result code is not RESULT_OK, for
            // example when the picker is cancelled.
            uri = (resultCode == Activity.RESULT_OK) ? intent.getData() : null;
        }
        return uri;
    }

    public PickUriContract(Uri uri) {
        super();
        this.uri = uri;
    }
}
