/*
 * Handles the login screen's button clicks: index picks the action and owner is the LoginFragment.
 * onViewCreated assigns 0 to back, 1 to forgot password, 2 to login, 3 to Facebook and 4 to
 * sign-up.
 */
package app.auth.login.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.auth.AuthViewModel;
import app.auth.FacebookAuthViewModel;
import app.analytics.login.ForgotPasswordClickedEvent;
import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
   public final int index;
   public final Object owner;

   public ClickHandler(int index, Object owner) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onClick(View it) {
      switch(this.index) {
      case 0:
         // getActivity is null once the fragment is detached, so a back click is ignored then.
         ComponentActivity activity = ((LoginFragment)this.owner).getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }

         return;
      case 1:
         AuthViewModel vm = LoginFragment.getLoginViewModel((LoginFragment)this.owner);
         // Copies the email currently held in the view model into resetMessageEvent, so its
         // observers get the typed address, and then reports the click.
         vm.resetMessageEvent.setValue(vm.emailField.getValue());
         LoginFragment.getAuthService((LoginFragment)this.owner).dispatchBundle(ForgotPasswordClickedEvent.INSTANCE);
         break;
      case 2:
         AppExtensionsKt.fire(LoginFragment.getLoginViewModel((LoginFragment)this.owner).loginRequests);
         return;
      case 3:
         FacebookAuthViewModel facebookViewModel = (FacebookAuthViewModel)((LoginFragment)this.owner).forgotViewModel$delegate.getValue();
         // Unlike the null check in case 0, requireActivity throws IllegalStateException if the
         // fragment has no activity.
         FragmentActivity requiredActivity = ((LoginFragment)this.owner).requireActivity();
         Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
         facebookViewModel.loginWithActivity(requiredActivity);
         return;
      case 4:
         LoginFragment.getLoginViewModel((LoginFragment)this.owner).registerSuccessEvent.setValue(null);
         break;
      // Only indices 0 to 4 are valid; any other throws a NullPointerException.
      default:
         throw null;
      }

   }
}
