/*
 * Shows the reset-password screen. The user types an email, which is validated and mirrored into
 * the activity-scoped AuthViewModel, and the reset button fires that view model's resetRequests.
 * The view model answers through resetState, which onResetStateUpdated turns into enabled and
 * visible flags and, on success or an email error, into a popup dialog. Analytics go through a
 * lazily resolved PromoReporter, and views are read through findCachedViewById, whose cache
 * onDestroyView empties.
 */
package resetpassword.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.renbetix.mobile.R;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;
import com.talvelia.ui.custom.ProgressRingView;
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import app.auth.AuthViewModel;
import app.auth.forgotpassword.events.ForgotPasswordInvalidEmailEvent;
import app.auth.forgotpassword.events.ForgotPasswordPageViewedEvent;
import app.auth.forgotpassword.events.RequestSentPageViewedEvent;
import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.popup.PopupDialog;
import app.util.UiState;
import app.reporting3.PromoReporter;
import app.ui.validation.EmailValidator;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

@AppScreen(screen = Screen.RESET_PASSWORD)
public final class ResetPasswordFragment extends BaseFragment {
    public static final int UNUSED_INDEX = 0;

    // Views already looked up, keyed by id
    public HashMap viewCache;
    /**
     * Resolved on the first getAnalytics call through AnalyticsLazyInit.
     */
    public final Lazy analytics;
    /**
     * Holds the EventSet that EmailFocusListener hands to reportOncePerSession; it is resolved on
     * first read through UserDataLazyInit.
     */
    public final Lazy userData;
    public final Lazy viewModel;

    /**
     * Static accessor used by ClickHandler, ResetAction and the email text listener. The first
     * call runs the view-model lookup, which needs the fragment to be attached.
     */
    public static AuthViewModel getViewModel(ResetPasswordFragment fragment) {
        return (AuthViewModel) fragment.viewModel.getValue();
    }

    public ResetPasswordFragment() {
        // NONE skips locking, so the first reads of analytics and userData must not race across
        // threads; in this class they are read from UI callbacks.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        analytics = AppExtensionsKt.lazy(mode, new AnalyticsLazyInit(this, null, null));
        userData = AppExtensionsKt.lazy(mode, new UserDataLazyInit(this, null, null));
        // requireActivity throws IllegalStateException if this runs while the fragment is not
        // attached. Scoping to the activity gives every fragment of that activity that asks
        // ViewModelProvider the same AuthViewModel.
        viewModel = AppExtensionsKt.surviveOrientationChanges(() -> {
            FragmentActivity activity = requireActivity();
            ViewModel model = new ViewModelProvider(activity).get(AuthViewModel.class);
            return (AuthViewModel) model;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Otherwise views of the destroyed hierarchy stay cached, and findCachedViewById would
        // return them after the view is recreated.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Focus reporting and validation attach to the layout, while text changes are read from
        // the inner fldEmail edit text.
        ValidatableTextInputLayout inputLayoutEmail =
                (ValidatableTextInputLayout) findCachedViewById(R.id.inputLayoutEmail);
        AppExtensionsKt.onUnfocusListener(inputLayoutEmail, new EmailFocusListener(this));
        TextInputEditText fldEmail = (TextInputEditText) findCachedViewById(R.id.fldEmail);
        // Every edit pushes the full current text to the view model through
        // onEmailFieldTextChanged.
        AppExtensionsKt.onAfterTextChanged(fldEmail, newValue -> {
            onEmailFieldTextChanged((Editable) newValue);
            return Unit.INSTANCE;
        });

        ((ValidatableTextInputLayout) findCachedViewById(R.id.inputLayoutEmail))
                .setValidator(EmailValidator.INSTANCE);

        ValidatorDependentButton btnReset = (ValidatorDependentButton) findCachedViewById(R.id.btnReset);
        ValidatableTextInputLayout emailInput =
                (ValidatableTextInputLayout) findCachedViewById(R.id.inputLayoutEmail);
        // Ties the reset button to the email layout that received EmailValidator just above.
        btnReset.addInput(emailInput);
        ((ValidatorDependentButton) findCachedViewById(R.id.btnReset)).setTriggerOnKeyboardDone(true);

        ((ImageButton) findCachedViewById(R.id.btnBack)).setOnClickListener(new ClickHandler(0, this));
        ((ValidatorDependentButton) findCachedViewById(R.id.btnReset))
                .setOnClickListener(new ClickHandler(1, this));

        // Observers are registered after all views are wired, so an emitted email or state finds
        // the cached views and listeners already in place.
        AuthViewModel model = (AuthViewModel) viewModel.getValue();
        // An email coming from the view model is written into fldEmail through setTextIfDifferent.
        observe(model.emailField, email -> {
            onEmailPrefilled((String) email);
            return Unit.INSTANCE;
        });
        observe(model.resetState, state -> {
            onResetStateUpdated((UiState) state);
            return Unit.INSTANCE;
        });

        // Dispatched at the end of every onViewCreated, so it fires again each time the view is
        // recreated, such as on return from the back stack.
        getAnalytics().dispatchBundle(ForgotPasswordPageViewedEvent.INSTANCE);
    }

    private void onEmailFieldTextChanged(Editable newValue) {
        getViewModel(this).setEmailText(newValue.toString());
    }

    private void onEmailPrefilled(String email) {
        TextInputEditText fldEmail = (TextInputEditText) findCachedViewById(R.id.fldEmail);
        AppExtensionsKt.setTextIfDifferent(fldEmail, email);
    }

    /**
     * Worked cases: Loading gives setChildrenEnabled(false), setInvisible(btnReset, true) and the
     * progress ring shown. Content enables the children, passes true to setInvisible, hides the
     * ring and shows the success image. Any MessageError enables the children and passes false,
     * which leaves the ring and the success image hidden.
     */
    private void onResetStateUpdated(UiState state) {
        boolean isLoading = state instanceof UiState.Loading;
        int unusedIndex = UNUSED_INDEX;
        setChildrenEnabled(!isLoading);
        ValidatorDependentButton btnReset = (ValidatorDependentButton) findCachedViewById(R.id.btnReset);
        boolean isError = state instanceof UiState.MessageError;
        AppExtensionsKt.setInvisible(btnReset, !isError);
        ProgressRingView progress = (ProgressRingView) findCachedViewById(R.id.progress);
        AppExtensionsKt.setVisible(progress, isLoading);
        ImageView success = (ImageView) findCachedViewById(R.id.success);
        boolean isContent = state instanceof UiState.Content;
        AppExtensionsKt.setVisible(success, isContent);

        // In the success popup the positive button runs BackPressAction, which leaves the screen;
        // RequestSentPageViewedEvent is dispatched after the dialog is shown.
        if (isContent) {
            Context context = requireContext();
            PopupDialog popup = new PopupDialog(context, true);
            popup.setHeader(R.string.auth_reset_success_header);
            ImageView image = (ImageView) popup.dialog.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_email_sent);
            AppExtensionsKt.showView(image);
            popup.setMessage(R.string.auth_reset_success_message);
            popup.setPositiveText(R.string.auth_reset_positive_button);
            popup.onPositive(new BackPressAction(this));
            popup.dialog.show();
            getAnalytics().dispatchBundle(RequestSentPageViewedEvent.INSTANCE);
        } else if (state instanceof UiState.MessageError.EmailError) {
            String email = ((UiState.MessageError.EmailError) state).email;
            Context context = requireContext();
            PopupDialog popup = new PopupDialog(context, true);
            popup.setHeader(R.string.auth_reset_failure_header);
            ImageView image = (ImageView) popup.dialog.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_email_sent);
            AppExtensionsKt.showView(image);
            // Unlike in the success popup, the message here is formatted with the email carried by
            // the state and set on the message view directly.
            String message = requireContext().getString(R.string.auth_reset_failure_message, email);
            TextView messageView = (TextView) popup.dialog.findViewById(R.id.message);
            messageView.setText(message);
            AppExtensionsKt.showView(messageView);
            popup.setPositiveText(R.string.auth_reset_positive_button);
            popup.setNegativeText(R.string.auth_reset_negative_button);
            // The negative button opens registration through ResetAction; no positive action is
            // set here.
            popup.onNegative(new ResetAction(this));
            popup.dialog.show();
            getAnalytics().dispatchBundle(ForgotPasswordInvalidEmailEvent.INSTANCE);
        } else if (isError) {
            // Any other MessageError is shown through the inherited showMessage.
            showMessage((UiState.MessageError) state);
        }
    }

    /**
     * Performs the same clearing as onDestroyView, and can be called outside that lifecycle step.
     */
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null without caching while the fragment has no view. A view that findViewById cannot
     * find is stored as null, which reads as a miss, so it is searched for again on the next call.
     * The map is created on first use.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The first call resolves PromoReporter from Koin through AnalyticsLazyInit, and later calls
     * read the Lazy's stored value.
     */
    public final PromoReporter getAnalytics() {
        return (PromoReporter) analytics.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }
}
