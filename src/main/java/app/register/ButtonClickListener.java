/*
 * Handles the four buttons of the registration screen in one listener class, the index chosen at
 * construction selecting the action. Each action reaches the RegisterFragment held in $this: going
 * back through its activity, emitting on the AuthViewModel's login or register request streams, or
 * starting Facebook login on the activity-scoped FacebookAuthViewModel.
 */
package app.register;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.auth.FacebookAuthViewModel;
import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    // 0: back, 1: login, 2: register, 3: Facebook
    public final int $i$a;
    public final Object $this;

    @Override
    public final void onClick(View view) {
        switch ($i$a) {
            case 0:
                FragmentActivity activity = ((RegisterFragment) this.$this).getActivity();
                // getActivity is null when the fragment is detached; the click is then ignored.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 1:
                // Only a signal; AuthViewModel reacts to the emission itself.
                AppExtensionsKt.fire(RegisterFragment.getFormViewModel((RegisterFragment) this.$this).loginRequests);
                return;
            case 2:
                AppExtensionsKt.trigger(RegisterFragment.getFormViewModel((RegisterFragment) this.$this).registerRequests);
                return;
            case 3:
                FacebookAuthViewModel socialLoginViewModel = (FacebookAuthViewModel) ((RegisterFragment) this.$this).socialLoginViewModel$delegate.getValue();
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // unlike the null check in the back case.
                FragmentActivity requiredActivity = ((RegisterFragment) this.$this).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(requiredActivity, "requireActivity()");
                socialLoginViewModel.loginWithActivity(requiredActivity);
                return;
            // Any other index throws a NullPointerException.
            default:
                throw null;
        }
    }

    public ButtonClickListener(int $i$a, Object $this) {
        this.$i$a = $i$a;
        this.$this = $this;
    }
}
