/*
 * Activity-result contract that launches PhotoEditorActivity with the input's state source copied
 * into intent extras, and turns the returned intent into a PhotoEditorResult.
 */
package app.editor.photo;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.talvelia.promo.editor.photo.PhotoEditorActivity;

import app.ext.AppExtensionsKt;

import java.io.Serializable;

public final class PhotoEditorContract extends ActivityResultContract<PhotoEditorInput, PhotoEditorResult> {
    public static final PhotoEditorContract INSTANCE = new PhotoEditorContract();

    @Override
    public Intent createIntent(Context context, PhotoEditorInput input) {
        Intent intent = new Intent(context, PhotoEditorActivity.class);
        AppExtensionsKt.putExtras(intent, input.source);
        return intent;
    }

    @Override
    public PhotoEditorResult parseResult(int resultCode, Intent intent) {
        Serializable output = null;
        // Null results when the editor returns a code other than -1 (RESULT_OK), no intent comes
        // back, or the "output" extra is missing or not a PhotoEditorResult.
        if (intent != null && resultCode == -1) {
            output = intent.getSerializableExtra("output");
        }
        return output instanceof PhotoEditorResult ? (PhotoEditorResult) output : null;
    }
}
