/*
 * Hosts the sign-in and registration screens as fragments in one container and reacts to events
 * from AuthViewModel and FacebookAuthViewModel. onCreate chooses the first screen from an intent
 * extra, but only on a fresh start. It then wires each LiveData event to a handler: login and
 * register events swap fragments, reset and error events open the reset-password screen or web
 * pages, and both auth-state streams go through handleAuthState. A successful state either opens
 * MainActivity and closes the task's activities, or first shows a GDPR consent dialog.
 */
package com.talvelia.promo.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.auth.AuthScreen;
import app.auth.AuthViewModel;
import app.auth.FacebookAuthViewModel;
import app.auth.NavigateToMainAction;
import app.config2.NetworkUtilsKt;
import app.consent.GdprConsentDialog;
import app.consent.state.ConsentInfo;
import app.consent.state.ConsentStatus;
import app.ext.AppExtensionsKt;
import app.ext.BaseActivity;
import app.util.UiState;
import resetpassword.ui.ResetPasswordFragment;

import com.renbetix.mobile.R;
import com.talvelia.promo.ui.MainActivity;

import java.io.Serializable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthActivity extends BaseActivity {

    /**
     * Built on the first getValue under a lock, by SignInViewModelProvider.
     */
    public final Lazy signInViewModel = AppExtensionsKt.lazySynchronized(new SignInViewModelProvider());
    public final Lazy authViewModel = AppExtensionsKt.lazySynchronized(new AuthViewModelProvider());
    /**
     * The GdprConsentDialog is resolved through ServiceLocator on first use, with the NONE
     * thread-safety mode passed in.
     */
    public final Lazy authRepository = AppExtensionsKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceLocator(this, null, null));

    /**
     * Because this is 0, START_INDEX > 0 is false and the first screen never gets a back-stack
     * entry.
     */
    public static final int START_INDEX = 0;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // After recreation the FragmentManager restores the fragment already shown, so a fragment
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Serializable extra = intent.hasExtra("AUTH_SCREEN_EXTRA") ? intent.getSerializableExtra("AUTH_SCREEN_EXTRA") : null;
            // A missing extra, or one that is not an AuthScreen, falls back to REGISTER.
            AuthScreen screen = extra instanceof AuthScreen ? (AuthScreen) extra : null;
            showFragment((Fragment) (screen == null ? AuthScreen.REGISTER : screen).fragmentFactory.invoke(), START_INDEX > 0);
        }

        AuthViewModel viewModel = (AuthViewModel) authViewModel.getValue();
        // Observers are registered on every onCreate, including after recreation.
        observeLiveData(viewModel.loginSuccessEvent, new NavigationHandler(0, AuthActivity.this));
        observeLiveData(viewModel.registerSuccessEvent, new NavigationHandler(1, AuthActivity.this));
        final class TextChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override public Object invoke(Object o) {
                String email = (String) o;
                // The reset-password screen goes on the back stack, so Back returns to the
                // previous screen; the received email is not used.
                showFragment(new ResetPasswordFragment(), true);
                return Unit.INSTANCE;
            }
            TextChangeHandler() {
                super(1);
            }
        }
        observeLiveData(viewModel.resetMessageEvent, new TextChangeHandler());
        // Index 2 opens the terms-of-service page and index 3 the privacy-policy page.
        observeLiveData(viewModel.resetSuccessEvent, new NavigationHandler(2, AuthActivity.this));
        observeLiveData(viewModel.errorEvent, new NavigationHandler(3, AuthActivity.this));
        observeLiveData(viewModel.authState, new AuthStateHandler(0, AuthActivity.this));
        observeLiveData(((FacebookAuthViewModel) signInViewModel.getValue()).getFacebookState(), new AuthStateHandler(1, AuthActivity.this));
    }

    @Override public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Back first undoes back-stacked fragment transactions and leaves the activity only when
        // none remain.
        if (fm.getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else super.onBackPressed();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((FacebookAuthViewModel) signInViewModel.getValue()).handleActivityResult(requestCode, resultCode, data);
    }

    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        checkContentVisible();
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.container, fragment, null);

        // Only a transaction added here can be undone by onBackPressed.
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }

    public static void showFragmentWithDefaults(AuthActivity activity, Fragment fragment, boolean addToBackStack, int mask) {
        // Bit 2 of mask forces no back-stack entry: mask 2 gives 2 & 2 = 2, so false; mask 0 keeps
        // addToBackStack.
        activity.showFragment(fragment, (mask & 2) != 0 ? false : addToBackStack);
    }


    public static final void handleAuthState(AuthActivity authActivity, UiState uiState) {
        if (uiState instanceof UiState.Content) {
            ConsentInfo consentInfo = (ConsentInfo) ((UiState.Content) uiState).value;
            // The dialog is shown only inside the EEA with UNKNOWN status. Outside the EEA, or
            // with any known status, it goes straight to MainActivity.
            boolean navigateToMain = !consentInfo.isInEea() || consentInfo.status != ConsentStatus.UNKNOWN;
            if (!navigateToMain) {
                ((GdprConsentDialog) authActivity.authRepository.getValue()).show(authActivity, new NavigateToMainAction(authActivity));
            } else {
                Intrinsics.checkNotNullParameter(authActivity, "context");
                authActivity.startActivity(new Intent(authActivity, MainActivity.class));
                // finishAffinity closes this activity and the same-affinity ones below it, so Back
                // from MainActivity does not return here.
                authActivity.finishAffinity();
            }
        } else if (uiState instanceof UiState.MessageError) {
            // Any other UiState kind is ignored.
            authActivity.showMessage((UiState.MessageError) uiState);
        }
    }

    final class AuthViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            // Scoped to this activity, so the same instance survives configuration changes.
            ViewModel viewModel = new ViewModelProvider(AuthActivity.this).get(AuthViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(this)[T::class.java]");
            NetworkUtilsKt.reportActivityScreen(AuthActivity.this, viewModel);
            return (AuthViewModel) viewModel;
        }
        AuthViewModelProvider() {
            super(0);
        }
    }

    final class SignInViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            ViewModel viewModel = new ViewModelProvider(AuthActivity.this).get(FacebookAuthViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(this)[T::class.java]");
            NetworkUtilsKt.reportActivityScreen(AuthActivity.this, viewModel);
            return (FacebookAuthViewModel) viewModel;
        }
        SignInViewModelProvider() {
            super(0);
        }
    }
}
