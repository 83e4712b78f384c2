/*
 * Activity result contract that builds an intent for TrimFitActivity, passing the input settings'
 * state source to putExtras, and reads back a TrimResult.
 */
package app.editor.flow;

import android.content.Context;
import android.content.Intent;

import app.ext.AppExtensionsKt;

import com.talvelia.promo.editor.trimfit.TrimFitActivity;

import java.io.Serializable;

public final class TrimFitContract extends androidx.activity.result.contract.ActivityResultContract {
    public static final TrimFitContract INSTANCE = new TrimFitContract();

    public TrimFitContract() {
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        // The cast throws ClassCastException if the input is not a TrimSettings.
        TrimSettings trimFitInput = (TrimSettings) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimFitInput, "input");
        Intent intent = new Intent(context, TrimFitActivity.class);
        AppExtensionsKt.putExtras(intent, trimFitInput.source);
        return intent;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // A result code other than -1 (Activity.RESULT_OK), a null intent, or a missing or wrongly
        // typed "output" extra all yield null instead of throwing.
        Intent intent2 = (intent == null || i != -1) ? null : intent;
        Serializable serializableExtra = intent2 == null ? null : intent2.getSerializableExtra("output");
        if (!(serializableExtra instanceof TrimResult)) {
            serializableExtra = null;
        }
        return (TrimResult) serializableExtra;
    }
}
