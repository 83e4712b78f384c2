/*
 * Positive-button action of the reset-success popup in ResetPasswordFragment: when invoked, it
 * asks the fragment's host activity to handle a back press, which leaves the screen.
 */
package resetpassword.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {
    public final ResetPasswordFragment fragment;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        int unusedIndex = ResetPasswordFragment.UNUSED_INDEX;
        ComponentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached; the press is then skipped and Unit is
        // still returned.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackPressAction(ResetPasswordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
