/*
 * Runs the login screen. It inflates the form, wires validators and click, focus and text handlers
 * to its views, and observes view-model state to update the form. Two activity-scoped view models,
 * AuthViewModel and FacebookAuthViewModel, and two Koin services are created on first read; the
 * helper classes in this package reach them through the static getters. Typing pushes text into
 * AuthViewModel through TextChangeHandler, and the stored field values flow back into the views
 * through PrefillObserver.
 */
package app.auth.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import app.reporting3.PromoReporter;
import app.tracking.EventSet;
import app.ui.validation.EmailValidator;
import app.ui.validation.PasswordValidator;
import app.auth.AuthViewModel;
import app.auth.FacebookAuthViewModel;
import app.analytics.login.LoginFormViewedEvent;
import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.UnfocusHandler;

@AppScreen(screen = Screen.LOGIN)
public final class LoginFragment extends BaseFragment {
    /**
     * Maps view ids to views of the current view hierarchy. It is created on the first lookup and
     * emptied in both destroy callbacks.
     */
    public HashMap viewCache;
    public final Lazy loginViewModel$delegate;
    /**
     * Holds the FacebookAuthViewModel, which is read by ClickHandler case 3 and by the Facebook
     * state observer.
     */
    public final Lazy forgotViewModel$delegate;
    public static final int INITIAL_STATE;
    public final Lazy authService$delegate;
    public final Lazy eventTracker$delegate;

    static {
        INITIAL_STATE = 0;
    }

    public LoginFragment() {
        super();
        // Mode NONE skips locking, so these delegates must be read from one thread only, the main
        // thread where lifecycle callbacks and clicks arrive.
        this.authService$delegate = AppExtensionsKt.lazyWithMode(LazyThreadSafetyMode.NONE, new AuthServiceLocator(this, null, null));
        this.eventTracker$delegate = AppExtensionsKt.lazyWithMode(LazyThreadSafetyMode.NONE, new EventTrackerLocator(this, null, null));
        final class LoginViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws if the fragment is not attached, so the first read must
                // happen while it is. Because the provider is keyed on the activity, other
                // fragments of that activity get the same instance.
                FragmentActivity activity = LoginFragment.this.requireActivity();
                ViewModel viewModel = new ViewModelProvider(activity).get(AuthViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(re\u2026ctivity())[T::class.java]");
                return (AuthViewModel) viewModel;
            }

            public LoginViewModelProvider() {
                super(0);
            }
        }
        this.loginViewModel$delegate = AppExtensionsKt.lazy(new LoginViewModelProvider());
        final class SessionViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentActivity activity = LoginFragment.this.requireActivity();
                ViewModel viewModel = new ViewModelProvider(activity).get(FacebookAuthViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(re\u2026ctivity())[T::class.java]");
                return (FacebookAuthViewModel) viewModel;
            }

            public SessionViewModelProvider() {
                super(0);
            }
        }
        this.forgotViewModel$delegate = AppExtensionsKt.lazy(new SessionViewModelProvider());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every lookup goes through the cache, so the repeated findCachedView calls below reach
        // findViewById only once per id.
        ValidatableTextInputLayout inputLayoutEmail = (ValidatableTextInputLayout) findCachedView(com.renbetix.mobile.R.id.inputLayoutEmail);
        Intrinsics.checkNotNullExpressionValue(inputLayoutEmail, "inputLayoutEmail");
        // UnfocusHandler and TextChangeHandler get index 0 for email and 1 for password; the index
        // picks the field inside each handler.
        AppExtensionsKt.setOnUnfocusListener(inputLayoutEmail, new UnfocusHandler(0, this));
        ValidatableTextInputLayout inputLayoutPassword = (ValidatableTextInputLayout) findCachedView(com.renbetix.mobile.R.id.inputLayoutPassword);
        Intrinsics.checkNotNullExpressionValue(inputLayoutPassword, "inputLayoutPassword");
        AppExtensionsKt.setOnUnfocusListener(inputLayoutPassword, new UnfocusHandler(1, this));
        TextInputEditText fldEmail = (TextInputEditText) findCachedView(com.renbetix.mobile.R.id.fldEmail);
        Intrinsics.checkNotNullExpressionValue(fldEmail, "fldEmail");
        AppExtensionsKt.onAfterTextChanged(fldEmail, new TextChangeHandler(0, this));
        TextInputEditText fldPassword = (TextInputEditText) findCachedView(com.renbetix.mobile.R.id.fldPassword);
        Intrinsics.checkNotNullExpressionValue(fldPassword, "fldPassword");
        AppExtensionsKt.onAfterTextChanged(fldPassword, new TextChangeHandler(1, this));
        ((ValidatableTextInputLayout)this.findCachedView(com.renbetix.mobile.R.id.inputLayoutEmail)).setValidator(EmailValidator.instance);
        ((ValidatableTextInputLayout)this.findCachedView(com.renbetix.mobile.R.id.inputLayoutPassword)).setValidator(PasswordValidator.instance);
        ((ValidatorDependentButton)this.findCachedView(com.renbetix.mobile.R.id.btnLogin))
                .addInputs(new ValidatableTextInputLayout[]{(ValidatableTextInputLayout)this.findCachedView(com.renbetix.mobile.R.id.inputLayoutEmail),
                        (ValidatableTextInputLayout)this.findCachedView(com.renbetix.mobile.R.id.inputLayoutPassword)});
        ((ValidatorDependentButton)this.findCachedView(com.renbetix.mobile.R.id.btnLogin)).setTriggerOnKeyboardDone(true);
        ((ImageButton)this.findCachedView(com.renbetix.mobile.R.id.btnBack)).setOnClickListener(new ClickHandler(0, this));
        ((Button)this.findCachedView(com.renbetix.mobile.R.id.btnForgotPassword)).setOnClickListener(new ClickHandler(1, this));
        ((ValidatorDependentButton)this.findCachedView(com.renbetix.mobile.R.id.btnLogin)).setOnClickListener(new ClickHandler(2, this));
        ((TextView)this.findCachedView(com.renbetix.mobile.R.id.btnFacebook)).setOnClickListener(new ClickHandler(3, this));
        ((TextView)this.findCachedView(com.renbetix.mobile.R.id.txtSignUp)).setOnClickListener(new ClickHandler(4, this));
        // Observers are registered after the views are wired. The email and password values
        // prefill the fields, authState drives the login button, and the Facebook state drives its
        // button. The form-viewed event that follows is sent on every view creation, so a
        // recreated view reports it again.
        AuthViewModel vm = (AuthViewModel) this.loginViewModel$delegate.getValue();
        this.observeLiveData(vm.emailField, new PrefillObserver(0, this));
        this.observeLiveData(vm.passwordField, new PrefillObserver(1, this));
        this.observeLiveData(vm.authState, new LoginStateObserver(0, this));
        this.observeLiveData(((FacebookAuthViewModel)this.forgotViewModel$delegate.getValue()).getFacebookState(),
                new LoginStateObserver(1, this));
        ((PromoReporter) this.authService$delegate.getValue()).dispatchBundle(LoginFormViewedEvent.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(com.renbetix.mobile.R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewDestroyed() {
        // Dropping cached views keeps lookups from returning views of a destroyed hierarchy; after
        // a new view is created, they are looked up afresh.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks a view up by id once and keeps it until the cache is cleared.
    public View findCachedView(int i) {
        // Example: the first findCachedView(btnLogin) misses, calls findViewById on the root and
        // stores the result; later calls return the stored view until a destroy callback clears
        // the map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(i);
        if (view == null) {
            View rootView = this.getView();
            // With no root view, before onCreateView or after the view is gone, null is returned
            // and nothing is cached. The not-null checks in the callers then throw.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(i);
            // A null from findViewById is also stored, but get returns null for it, so that id is
            // searched again on the next call.
            this.viewCache.put(i, view);
        }

        return view;
    }

    /**
     * Static accessors let the handler and observer classes read the lazy delegates; the first
     * call creates the value.
     */
    public static final AuthViewModel getLoginViewModel(LoginFragment fragment) {
        return (AuthViewModel) fragment.loginViewModel$delegate.getValue();
    }

    public static final PromoReporter getAuthService(LoginFragment fragment) {
        return (PromoReporter) fragment.authService$delegate.getValue();
    }

    public static final EventSet getEventTracker(LoginFragment fragment) {
        return (EventSet) fragment.eventTracker$delegate.getValue();
    }
}
