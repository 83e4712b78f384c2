/*
 * An activity result contract that opens FiltersActivity with a MusicFilters2's state copied into
 * the intent extras, and rebuilds a MusicFilters2 from the extras that come back. createIntent
 * writes the filters' source into the intent. parseResult copies a successful result's extras into
 * a new bundle-backed source, and otherwise falls back to a default-configured MusicFilters2.
 */
package app.editor.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;
import kotlin.jvm.internal.Intrinsics;

import com.talvelia.promo.music.ui.FiltersActivity;

public final class FiltersContract extends ActivityResultContract<MusicFilters2, MusicFilters2> {
    @Override // androidx.activity.result.contract.ActivityResultContract
    public Intent createIntent(Context context, MusicFilters2 musicFilters2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(musicFilters2, "input");
        Intent intent = new Intent(context, FiltersActivity.class);
        AppExtensionsKt.putExtras(intent, musicFilters2.getSource());
        return intent;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public MusicFilters2 parseResult(int i, Intent intent) {
        Bundle extras;
        if (intent != null) {
            // -1 is Activity.RESULT_OK; any other result code drops the intent, so the default
            // path below runs.
            if (!(i == -1)) {
                intent = null;
            }
            if (intent != null && (extras = intent.getExtras()) != null) {
                StateSource.BundleSource bundleSource = new StateSource.BundleSource();
                bundleSource.bundle.putAll(extras);
                return new MusicFilters2(bundleSource);
            }
        }
        // Reached for a null intent, a non-OK code or an intent without extras; the result starts
        // from an empty bundle source, and the no-op block leaves it as it is.
        DefaultConfigBlock defaultConfigBlock = DefaultConfigBlock.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultConfigBlock, "block");
        MusicFilters2 musicFilters2 = new MusicFilters2(new StateSource.BundleSource());
        defaultConfigBlock.invoke(musicFilters2);
        return musicFilters2;
    }
}
