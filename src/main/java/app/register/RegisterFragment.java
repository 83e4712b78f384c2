/*
 * Shows the sign-up form: it inflates the layout, wires the terms text, validators and buttons,
 * and binds the name, email and password fields to an AuthViewModel shared across the activity.
 * Text edits flow from the fields into the view model through FieldChangeListener, and
 * AutofillObserver carries email and password values back; StateObserver turns the form and
 * Facebook states into progress, tick and analytics events. Views are reached through an id cache
 * that is filled on demand and emptied when the view is destroyed. The two view models and two
 * reporters are held in lazies, each resolved on first access.
 */
package app.register;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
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

import app.auth.AuthViewModel;
import app.auth.FacebookAuthViewModel;
import signup.events.SignupFormViewedEvent;
import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.reporting3.PromoReporter;
import app.tracking.EventSet;
import app.ui.validation.EmailValidator;
import app.ui.validation.PasswordValidator;
import app.ui.validation.RequiredFieldValidator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import unnamed.EditTextFocusListener;
import unnamed.TermsLinkClickListener;

@AppScreen(screen = Screen.REGISTER)
public final class RegisterFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;

    public RegisterFragment() {
    }

    /**
     * Maps view ids to views found under getView(); created on the first lookup, so it stays null
     * until then.
     */
    public HashMap _$_findViewCache;

    /**
     * Empties the map but keeps the instance; a null map, before any lookup, is left as is.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the next onViewCreated would get views of the previous, destroyed layout
        // out of the cache.
        _$_clearFindViewByIdCache();
    }

    /**
     * Both repositories are resolved through Koin on first getValue, with this fragment as the
     * component; the helper is given LazyThreadSafetyMode.NONE, the mode without locking.
     */
    public final Lazy authRepository$delegate = AppExtensionsKt.lazyThreadUnsafe(LazyThreadSafetyMode.NONE, new AuthRepositoryProvider(this, null, null));
    public final Lazy userRepository$delegate = AppExtensionsKt.lazyThreadUnsafe(LazyThreadSafetyMode.NONE, new UserRepositoryProvider(this, null, null));
    /**
     * The view models come from the activity's ViewModelProvider through requireActivity, so they
     * must first be read while the fragment is attached; onViewCreated does so.
     */
    public final Lazy formViewModel$delegate = AppExtensionsKt.createSynchronizedLazy(new FormViewModelProvider());
    public final Lazy socialLoginViewModel$delegate = AppExtensionsKt.createSynchronizedLazy(new SocialLoginViewModelProvider());

    /**
     * Static accessors for the listener and observer classes of this package, each reading and
     * casting the matching lazy.
     */
    public static final AuthViewModel getFormViewModel(RegisterFragment fragment) {
        return (AuthViewModel) fragment.formViewModel$delegate.getValue();
    }

    /**
     * Returns the PromoReporter used to dispatch the screen's events.
     */
    public static final PromoReporter getAuthRepository(RegisterFragment fragment) {
        return (PromoReporter) fragment.authRepository$delegate.getValue();
    }

    /**
     * Returns the EventSet passed to reportOncePerSession in StateObserver.
     */
    public static final EventSet getUserRepository(RegisterFragment fragment) {
        return (EventSet) fragment.userRepository$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(com.renbetix.mobile.R.layout.fragment_register, container, false);
    }

    /**
     * Builds the AuthViewModel from the host activity's ViewModelProvider, so every fragment of
     * that activity gets the same instance and it outlives configuration changes.
     */
    private final class FormViewModelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            FragmentActivity $receiver = requireActivity();
            ViewModel viewModel = new ViewModelProvider($receiver).get(AuthViewModel.class);
            // The string is only the message used if the check fails.
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(re\u2026ctivity())[T::class.java]");
            return (AuthViewModel) viewModel;
        }

        public FormViewModelProvider() {
            super(0);
        }
    }

    /**
     * Same as FormViewModelProvider but for FacebookAuthViewModel, whose state StateObserver index
     * 1 follows.
     */
    private final class SocialLoginViewModelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            FragmentActivity $receiver = requireActivity();
            ViewModel viewModel = new ViewModelProvider($receiver).get(FacebookAuthViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(re\u2026ctivity())[T::class.java]");
            return (FacebookAuthViewModel) viewModel;
        }

        public SocialLoginViewModelProvider() {
            super(0);
        }
    }

    /**
     * Returns the view with this id, checking the cache first and otherwise searching from
     * getView(). Returns null without caching when getView() is null. For example, the first
     * lookup of btnRegister searches the hierarchy and stores the result, and the later lookups in
     * onViewCreated and StateObserver read it from the map.
     */
    public View _$_findCachedViewById(int paramInt) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<Integer, View>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(paramInt));
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(paramInt);
            // A null result from findViewById is stored too, but get returns null for it just like
            // a miss, so a missing id is searched again on every call.
            _$_findViewCache.put(Integer.valueOf(paramInt), view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // tos and privacy are both inserted into welcome_terms and are then passed as the text to
        // mark clickable in that formatted string.
        final String tos = getString(com.renbetix.mobile.R.string.welcome_tos);
        Intrinsics.checkExpressionValueIsNotNull(tos, "getString(R.string.welcome_tos)");
        final String privacy = getString(com.renbetix.mobile.R.string.welcome_privacy);
        Intrinsics.checkExpressionValueIsNotNull(privacy, "getString(R.string.welcome_privacy)");
        TextView txtTerms = (TextView) _$_findCachedViewById(com.renbetix.mobile.R.id.txtTerms);
        Intrinsics.checkExpressionValueIsNotNull(txtTerms, "txtTerms");
        // A highlight color of 0 is fully transparent, so tapping a link leaves no colored
        // background.
        txtTerms.setHighlightColor(0);
        TextView txtTerms2 = (TextView) _$_findCachedViewById(com.renbetix.mobile.R.id.txtTerms);
        Intrinsics.checkExpressionValueIsNotNull(txtTerms2, "txtTerms");
        // LinkMovementMethod is what routes touches to ClickableSpans; without it the links would
        // not respond.
        txtTerms2.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(getString(com.renbetix.mobile.R.string.welcome_terms, tos, privacy));
        // Index 0 is attached to the tos text and index 1 to the privacy text; both receive both
        // strings.
        AppExtensionsKt.applyClickableSpan(spannableString, tos, new TermsLinkClickListener(0, this, tos, privacy));
        AppExtensionsKt.applyClickableSpan(spannableString, privacy, new TermsLinkClickListener(1, this, tos, privacy));
        ((TextView) _$_findCachedViewById(com.renbetix.mobile.R.id.txtTerms)).setText(spannableString, TextView.BufferType.SPANNABLE);
        ValidatableTextInputLayout inputLayoutName = (ValidatableTextInputLayout) _$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutName);
        Intrinsics.checkExpressionValueIsNotNull(inputLayoutName, "inputLayoutName");
        // Unfocus listeners 0, 1 and 2 go to the name, email and password layouts in that order.
        AppExtensionsKt.setOnUnfocusListener(inputLayoutName, new EditTextFocusListener(0, this));
        ValidatableTextInputLayout inputLayoutEmail = (ValidatableTextInputLayout) _$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutEmail);
        Intrinsics.checkExpressionValueIsNotNull(inputLayoutEmail, "inputLayoutEmail");
        AppExtensionsKt.setOnUnfocusListener(inputLayoutEmail, new EditTextFocusListener(1, this));
        ValidatableTextInputLayout inputLayoutPassword = (ValidatableTextInputLayout) _$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutPassword);
        Intrinsics.checkExpressionValueIsNotNull(inputLayoutPassword, "inputLayoutPassword");
        AppExtensionsKt.setOnUnfocusListener(inputLayoutPassword, new EditTextFocusListener(2, this));
        TextInputEditText fldName = (TextInputEditText) this._$_findCachedViewById(com.renbetix.mobile.R.id.fldName);
        Intrinsics.checkExpressionValueIsNotNull(fldName, "fldName");
        // Registered before the observers at the end of this method, so text the observers write
        // into fldEmail or fldPassword also reaches these listeners.
        AppExtensionsKt.onAfterTextChanged(fldName, new FieldChangeListener(0, this));
        TextInputEditText fldEmail = (TextInputEditText) this._$_findCachedViewById(com.renbetix.mobile.R.id.fldEmail);
        Intrinsics.checkExpressionValueIsNotNull(fldEmail, "fldEmail");
        AppExtensionsKt.onAfterTextChanged(fldEmail, new FieldChangeListener(1, this));
        TextInputEditText fldPassword = (TextInputEditText) this._$_findCachedViewById(com.renbetix.mobile.R.id.fldPassword);
        Intrinsics.checkExpressionValueIsNotNull(fldPassword, "fldPassword");
        AppExtensionsKt.onAfterTextChanged(fldPassword, new FieldChangeListener(2, this));
        ((ValidatableTextInputLayout) this._$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutName)).setValidator(RequiredFieldValidator.instance);
        ((ValidatableTextInputLayout) this._$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutEmail)).setValidator(EmailValidator.INSTANCE);
        ((ValidatableTextInputLayout) this._$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutPassword)).setValidator(PasswordValidator.instance);
        // The register button is given the three validated layouts in name, email, password order,
        // each validator having been set just above.
        ValidatorDependentButton validatorDependentButton = (ValidatorDependentButton) this._$_findCachedViewById(com.renbetix.mobile.R.id.btnRegister);
        ValidatableTextInputLayout[] textInputLayoutArr = new ValidatableTextInputLayout[3];
        ValidatableTextInputLayout inputLayoutName2 = (ValidatableTextInputLayout) this._$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutName);
        Intrinsics.checkExpressionValueIsNotNull(inputLayoutName2, "inputLayoutName");
        textInputLayoutArr[0] = inputLayoutName2;

        ValidatableTextInputLayout inputLayoutEmail2 = (ValidatableTextInputLayout) this._$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutEmail);

        Intrinsics.checkExpressionValueIsNotNull(inputLayoutEmail2, "inputLayoutEmail");
        textInputLayoutArr[1] = inputLayoutEmail2;

        ValidatableTextInputLayout inputLayoutPassword2 = (ValidatableTextInputLayout) this._$_findCachedViewById(com.renbetix.mobile.R.id.inputLayoutPassword);

        Intrinsics.checkExpressionValueIsNotNull(inputLayoutPassword2, "inputLayoutPassword");
        textInputLayoutArr[2] = inputLayoutPassword2;

        validatorDependentButton.setInputs(textInputLayoutArr);

        ValidatorDependentButton btnRegister = (ValidatorDependentButton) this._$_findCachedViewById(com.renbetix.mobile.R.id.btnRegister);
        btnRegister.setTriggerOnKeyboardDone(true);

        ImageButton btnBack = (ImageButton) this._$_findCachedViewById(com.renbetix.mobile.R.id.btnBack);
        btnBack.setOnClickListener(new ButtonClickListener(0, this));

        Button btnLogin = (Button) this._$_findCachedViewById(com.renbetix.mobile.R.id.btnLogin);
        btnLogin.setOnClickListener(new ButtonClickListener(1, this));

        ValidatorDependentButton btnRegister2 = (ValidatorDependentButton) this._$_findCachedViewById(com.renbetix.mobile.R.id.btnRegister);
        btnRegister2.setOnClickListener(new ButtonClickListener(2, this));

        TextView btnFacebook = (TextView) this._$_findCachedViewById(com.renbetix.mobile.R.id.btnFacebook);

        btnFacebook.setOnClickListener(new ButtonClickListener(3, this));

        // First read of formViewModel in this method, which creates it through the activity's
        // ViewModelProvider if the listeners have not already done so.
        AuthViewModel formViewModel = (AuthViewModel) this.formViewModel$delegate.getValue();
        // Email and password values are written back into their fields, while authState and the
        // Facebook state drive StateObserver; after the observers, SignupFormViewedEvent is
        // dispatched once per view creation.
        observeLiveData(formViewModel.emailField, new AutofillObserver(0, this));
        observeLiveData(formViewModel.passwordField, new AutofillObserver(1, this));
        observeLiveData(formViewModel.authState, new StateObserver(0, this));
        observeLiveData(((FacebookAuthViewModel) this.socialLoginViewModel$delegate.getValue()).getFacebookState(), new StateObserver(1, this));
        ((PromoReporter) this.authRepository$delegate.getValue()).dispatchBundle(SignupFormViewedEvent.INSTANCE);
    }
}
