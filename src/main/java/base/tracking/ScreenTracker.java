package base.tracking;

import androidx.fragment.app.Fragment;

import app.config2.NetworkUtilsKt;

/**
 * Screen reporting for a fragment and its view model, set up the same way as for the other
 * screens.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void reportFragmentScreen(Fragment fragment, Object viewModel) {
        NetworkUtilsKt.reportFragmentScreen(fragment, viewModel);
    }
}
