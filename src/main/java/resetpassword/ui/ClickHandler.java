/*
 * Handles clicks for both buttons of the reset-password screen. ResetPasswordFragment builds one
 * handler with code 0 for btnBack and one with code 1 for btnReset, passing itself as target, and
 * each branch casts target back to ResetPasswordFragment.
 */
package resetpassword.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.auth.forgotpassword.events.ForgotPasswordSendClickedEvent;
import app.ext.AppExtensionsKt;

// Action 0 goes back, action 1 requests a password reset
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            // The reset request is fired on the shared view model first, and only then is the
            // send-click analytics event dispatched.
            AppExtensionsKt.fire(ResetPasswordFragment.getViewModel((ResetPasswordFragment) target).resetRequests);
            ((ResetPasswordFragment) target).getAnalytics().dispatchBundle(ForgotPasswordSendClickedEvent.INSTANCE);
            return;
        }
        Fragment fragment = (ResetPasswordFragment) target;
        int unusedIndex = ResetPasswordFragment.UNUSED_INDEX;
        ComponentActivity activity = fragment.getActivity();
        // Null when the fragment is detached, in which case the back click does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
