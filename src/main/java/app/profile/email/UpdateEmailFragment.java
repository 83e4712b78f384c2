/*
 * Shows the current email, collects a new email and password, and drives the change request's
 * screen states. The constructor sets up two lazies: one reads the EMAIL_EXTRA argument, and the
 * other gets the UpdateEmailViewModel scoped to this fragment. onViewCreated fills the email label
 * and wires the back and save buttons. It also copies every edit of the two fields into the view
 * model through ChangeListener, attaches validators, and observes mEmailChangeState to drive the
 * loader and the next step. Views are found through findViewCached, whose map is emptied when the
 * view is destroyed so that a new view hierarchy starts with a fresh cache.
 */
package app.profile.email;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.ui.validation.EmailValidator;
import app.ui.validation.PasswordValidator;
import app.util.UiState;

import com.google.android.material.textfield.TextInputEditText;
import com.renbetix.mobile.R;
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateEmailFragment extends BaseFragment {

    /**
     * Index given to ChangeListener for the new-email field; the password field uses 1, and the
     * same value is the first case label in ChangeListener.invoke.
     */
    public static final int DEFAULT_VALUE = 0;

    public final kotlin.Lazy mEmailLazy;
    public final kotlin.Lazy mViewModelLazy;
    /**
     * Maps a layout id, boxed to Integer, to its View for findViewCached; the map is created on
     * the first lookup and emptied in onDestroyView and clearViewCache.
     */
    public HashMap mViewCache;

    /**
     * Create a new instance of the fragment
     */
    public UpdateEmailFragment() {
        super();

        // Deferred so the argument is read on first use, after the fragment's arguments have been
        // set, and then only once.
        mEmailLazy = AppExtensionsKt.createSynchronizedLazy(new Function0<String>() {
            @Override
            public String invoke() {
                return AppExtensionsKt.requireStringArgument(UpdateEmailFragment.this, "EMAIL_EXTRA");
            }
        });
        // Built on first access: the ViewModel comes from a provider scoped to this fragment, so
        // it outlives view recreation, and reportFragmentScreen runs once with it.
        mViewModelLazy = AppExtensionsKt.createSynchronizedLazy(new Function0<UpdateEmailViewModel>() {
            @Override
            public UpdateEmailViewModel invoke() {
                final UpdateEmailFragment fragment = UpdateEmailFragment.this;
                UpdateEmailViewModel viewModel = new ViewModelProvider(fragment).get(UpdateEmailViewModel.class);
                NetworkUtilsKt.reportFragmentScreen(fragment, viewModel);
                return viewModel;
            }
        });
    }

    /**
     * Static accessor used by ChangeListener and the click listeners; the first call triggers the
     * lazy creation set up in the constructor.
     */
    public static final UpdateEmailViewModel getViewModel(UpdateEmailFragment fragment) {
        return (UpdateEmailViewModel) fragment.mViewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache here stops findViewCached from handing out views of the destroyed
        // hierarchy once a new view is created.
        super.onDestroyView();
        if (mViewCache != null) {
            mViewCache.clear();
        }
    }

    public void clearViewCache() {
        if (mViewCache != null) {
            mViewCache.clear();
        }
    }

    /**
     * Returns the view with resId from the current root, remembered per id. While getView is null,
     * it returns null and caches nothing. If findViewById finds nothing, null is stored, and
     * because a null entry counts as a miss, the next call searches again.
     */
    public View findViewCached(int resId) {
        if (mViewCache == null) {
            mViewCache = new HashMap();
        }
        View view = (View) mViewCache.get(resId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            mViewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle bundle) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_update_email, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_email, container, false)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final TextView emailTextView = (TextView) findViewCached(R.id.txtEmail);
        Intrinsics.checkNotNullExpressionValue(emailTextView, "txtEmail");
        // Reading the lazy here fixes the shown address for the fragment's lifetime.
        emailTextView.setText((String) mEmailLazy.getValue());

        ((ImageButton) findViewCached(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Back and a Content state both run the same two BaseFragment steps, in this
                // order.
                checkViewVisible();
                commitTransaction();
            }
        });
        ((ValidatorDependentButton) findViewCached(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Save only fires the view model's trigger; the request then reads the email and
                // password that the text listeners have already copied into the view model.
                AppExtensionsKt.fire(getViewModel(UpdateEmailFragment.this).mEventChannel);
            }
        });
        final TextInputEditText emailField = (TextInputEditText) findViewCached(R.id.fldNewEmail);
        Intrinsics.checkNotNullExpressionValue(emailField, "fldNewEmail");
        // Each edit writes the field's whole text into the view model, so save never has to read
        // the fields.
        AppExtensionsKt.onAfterTextChanged(emailField, new ChangeListener(DEFAULT_VALUE, this));
        final TextInputEditText passwordField = (TextInputEditText) findViewCached(R.id.fldPassword);
        Intrinsics.checkNotNullExpressionValue(passwordField, "fldPassword");
        AppExtensionsKt.onAfterTextChanged(passwordField, new ChangeListener(1, this));
        ((ValidatableTextInputLayout) findViewCached(R.id.inputLayoutNewEmail)).setValidator(EmailValidator.INSTANCE);
        ((ValidatableTextInputLayout) findViewCached(R.id.inputLayoutPassword)).setValidator(PasswordValidator.instance);
        ValidatorDependentButton saveButton = (ValidatorDependentButton) findViewCached(R.id.btnSave);
        ValidatableTextInputLayout[] validatableTextInputLayoutArr = new ValidatableTextInputLayout[2];
        ValidatableTextInputLayout inputLayoutNewEmail = (ValidatableTextInputLayout) findViewCached(R.id.inputLayoutNewEmail);
        Intrinsics.checkNotNullExpressionValue(inputLayoutNewEmail, "inputLayoutNewEmail");
        validatableTextInputLayoutArr[0] = inputLayoutNewEmail;
        ValidatableTextInputLayout inputLayoutPassword = (ValidatableTextInputLayout) findViewCached(R.id.inputLayoutPassword);
        Intrinsics.checkNotNullExpressionValue(inputLayoutPassword, "inputLayoutPassword");
        validatableTextInputLayoutArr[1] = inputLayoutPassword;
        // Links the save button to both validated layouts, email at index 0 and password at index
        // 1.
        saveButton.addInputs(validatableTextInputLayoutArr);

        // Maps each UiState of the change request to the screen. The loader shows only during
        // Loading. Loading also calls checkViewVisible, Content calls commitTransaction and
        // MessageError shows its message; any other state only hides the loader.
        class FieldStateObserver extends Lambda<Unit> implements Function1<UiState<? extends Unit>, Unit> {
            @Override
            public Unit invoke(UiState<? extends Unit> uiState) {
                Intrinsics.checkNotNullParameter(uiState, "it");
                ProgressBar loader = (ProgressBar) findViewCached(R.id.loader);
                Intrinsics.checkNotNullExpressionValue(loader, "loader");
                AppExtensionsKt.setVisible(loader, uiState instanceof UiState.Loading);
                if (uiState instanceof UiState.Loading) {
                    checkViewVisible();
                } else if (uiState instanceof UiState.Content) {
                    commitTransaction();
                } else if (uiState instanceof UiState.MessageError) {
                    showMessage((UiState.MessageError) uiState);
                }
                return Unit.INSTANCE;
            }

            FieldStateObserver() {
                super(1);
            }
        }
        // Subscribes to the LiveData that the view model builds from its trigger channel.
        observeLiveData(getViewModel(this).mEmailChangeState, new FieldStateObserver());
    }

    /**
     * One listener class serves both text fields and picks, by index, which view-model field
     * receives the text; fragment is held as Object and cast back on every call.
     */
    public static final class ChangeListener extends Lambda implements Function1 {
        public final Object fragment;
        public final int index;

        public ChangeListener(int index, Object fragment) {
            super(1);
            this.index = index;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object interest) {
            switch (index) {
                case DEFAULT_VALUE:
                    Editable it = (Editable) interest;

                    Intrinsics.checkNotNullParameter(it, "it");
                    UpdateEmailViewModel emailViewModel = getViewModel((UpdateEmailFragment) fragment);
                    emailViewModel.mEmail = it.toString();
                    return Unit.INSTANCE;

                case 1:
                    Editable it3 = (Editable) interest;

                    Intrinsics.checkNotNullParameter(it3, "it");
                    UpdateEmailViewModel passwordViewModel = getViewModel((UpdateEmailFragment) fragment);
                    passwordViewModel.mPassword = it3.toString();
                    return Unit.INSTANCE;

                default:
                    throw null;

            }
        }
    }
}
