/*
 * Supplies the outro settings screen as a TextSettingsFragment whose view is inflated from the
 * outro_settings layout without attaching it to the container, because the fragment framework
 * attaches the returned view itself.
 */
package app.caption.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class OutroSettingsFragment extends TextSettingsFragment {

    /**
     * This fragment holds no references that need clearing, so the override does nothing.
     */
    @Override
    public void clearReferences() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.outro_settings, container, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
