/*
 * Activity result contract for launching PublishActivity and reading its answer. createIntent
 * copies the input's state source into the intent extras. parseResult reads back a PublishResult
 * that PublishResultHandler stores under "output" with a RESULT_OK code.
 */
package app.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ext.AppExtensionsKt;

import com.talvelia.promo.publish.PublishActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PublishContract extends ActivityResultContract<PublishInput, PublishResult> {

    public static final PublishContract instance = new PublishContract();

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PublishInput input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent(context, PublishActivity.class);
        // Only the source is carried over; the fields of PublishInput are read back from it on the
        // other side.
        AppExtensionsKt.putExtras(intent, input.source);
        return intent;
    }

    @Nullable
    @Override
    public PublishResult parseResult(int resultCode, @Nullable Intent intent) {
        Object value = null;
        // A cancelled result, a null intent, or a missing or wrong-typed "output" extra all
        // produce null, so callers must treat null as no change.
        if (intent != null && (resultCode == Activity.RESULT_OK)) {
            value = intent.getSerializableExtra("output");
        }
        return (value instanceof PublishResult) ? (PublishResult) value : null;
    }
}
