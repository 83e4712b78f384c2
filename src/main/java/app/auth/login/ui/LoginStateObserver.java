/*
 * Updates the login form's busy and result display from a UiState. Index 0 handles
 * AuthViewModel.authState for the form login button, and index 1 handles the Facebook state for
 * the Facebook button. Each case toggles the same kinds of views and reports analytics. Both
 * disable every child while the state is Loading.
 */
package app.auth.login.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.talvelia.ui.custom.ProgressRingView;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import app.util.UiState;
import app.analytics.login.FacebookConnectStartedEvent;
import app.analytics.login.LoginEvent;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStateObserver extends Lambda implements Function1 {
   public final int index;
   public final Object owner;

   public LoginStateObserver(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit result = Unit.INSTANCE;
      UiState facebookState;
      boolean isLoginState;
      boolean isFaceBookLoading;
      int initialState;
      switch(this.index) {
      case 0:
         facebookState = (UiState)p1;
         Intrinsics.checkNotNullParameter(facebookState, "it");
         // Example: Loading gives setChildrenEnabled(false), setInvisible(btnLogin, true), a
         // visible progressLogin and a hidden imgTickLogin. MessageError re-enables the children,
         // passes false to setInvisible and hides both progress and tick. Content passes true to
         // setInvisible, shows the tick and reports a FORM LoginEvent.
         isLoginState = facebookState instanceof UiState.Loading;
         initialState = LoginFragment.INITIAL_STATE;
         ((LoginFragment)this.owner).setChildrenEnabled(!isLoginState);
         ValidatorDependentButton loginButton = (ValidatorDependentButton)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.btnLogin);
         Intrinsics.checkNotNullExpressionValue(loginButton, "btnLogin");
         // XOR with true negates, so the button gets true for every state except MessageError.
         isFaceBookLoading = facebookState instanceof UiState.MessageError ^ true;
         AppExtensionsKt.setInvisible(loginButton, isFaceBookLoading);
         ProgressRingView loginProgress = (ProgressRingView)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.progressLogin);
         Intrinsics.checkNotNullExpressionValue(loginProgress, "progressLogin");
         AppExtensionsKt.setVisible(loginProgress, isLoginState);
         ImageView loginTick = (ImageView)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.imgTickLogin);
         Intrinsics.checkNotNullExpressionValue(loginTick, "imgTickLogin");
         isFaceBookLoading = facebookState instanceof UiState.Content;
         AppExtensionsKt.setVisible(loginTick, isFaceBookLoading);
         // The LoginEvent is dispatched on each invocation that carries a Content state.
         if (isFaceBookLoading) {
            LoginFragment.getAuthService((LoginFragment)this.owner).dispatchBundle(new LoginEvent(LoginEvent.LoginMethod.FORM));
         }
         break;
      case 1:
         facebookState = (UiState)p1;
         Intrinsics.checkNotNullParameter(facebookState, "it");
         isLoginState = facebookState instanceof UiState.Loading;
         initialState = LoginFragment.INITIAL_STATE;
         ((LoginFragment)this.owner).setChildrenEnabled(!isLoginState);
         TextView facebookButton = (TextView)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.btnFacebook);
         Intrinsics.checkNotNullExpressionValue(facebookButton, "btnFacebook");
         // Applies the same pattern as case 0 to btnFacebook, progressFacebook and
         // imgTickFacebook.
         isFaceBookLoading = facebookState instanceof UiState.MessageError ^ true;
         AppExtensionsKt.setInvisible(facebookButton, isFaceBookLoading);
         ProgressRingView facebookProgress = (ProgressRingView)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.progressFacebook);
         Intrinsics.checkNotNullExpressionValue(facebookProgress, "progressFacebook");
         AppExtensionsKt.setVisible(facebookProgress, isLoginState);
         ImageView facebookTick = (ImageView)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.imgTickFacebook);
         Intrinsics.checkNotNullExpressionValue(facebookTick, "imgTickFacebook");
         isFaceBookLoading = facebookState instanceof UiState.Content;
         AppExtensionsKt.setVisible(facebookTick, isFaceBookLoading);
         // Here Loading is matched by equality with the Loading singleton. The started event goes
         // through reportOncePerSession together with the EventSet, unlike the plain
         // dispatchBundle used for the FACEBOOK LoginEvent on Content.
         if (Intrinsics.areEqual(facebookState, UiState.Loading.INSTANCE)) {
            LoginFragment.getAuthService((LoginFragment)this.owner).reportOncePerSession(FacebookConnectStartedEvent.INSTANCE, LoginFragment.getEventTracker((LoginFragment)this.owner));
         } else if (isFaceBookLoading) {
            LoginFragment.getAuthService((LoginFragment)this.owner).dispatchBundle(new LoginEvent(LoginEvent.LoginMethod.FACEBOOK));
         }
         break;
      // Indices other than 0 and 1 throw a NullPointerException.
      default:
         throw null;
      }

      return result;
   }
}
