/*
 * Shows a form where the user enters a new password twice for the email passed in the EMAIL_EXTRA
 * argument. It lazily builds its own NewPasswordViewModel through ViewModelFactory and a
 * FacebookProfileViewModel, and reports each one to ScreenTracker when it is built. onViewCreated
 * wires the back and save buttons through ClickHandler and copies each edit of the new-password
 * field into the view model. It also makes each password field validate against the other and
 * observes the save result and the disconnecting state through ResultObserver. Views are looked up
 * through findViewCached, whose cache is emptied in onDestroyView.
 */
package app.profile.newpassword;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.renbetix.mobile.R;
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.photo.FacebookProfileViewModel;
import app.ui.validation.ConfirmPasswordValidator;

import base.tracking.ScreenTracker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewPasswordFragment extends BaseFragment {

  private static final String EMAIL_EXTRA = "EMAIL_EXTRA";
  public static final int NO_FLAGS = 0;
  /**
   * Read on first use, either in onViewCreated for the info text or by ViewModelFactory when the
   * view model is built, so the fragment's arguments must carry EMAIL_EXTRA before either of those
   * runs.
   */
  public final Lazy email = AppExtensionsKt.createSynchronizedLazy(new Function0<String>() {
    @Override public String invoke() {
      return AppExtensionsKt.requireStringArgument(NewPasswordFragment.this, EMAIL_EXTRA);
    }
  });
  public final Lazy viewModel =
      AppExtensionsKt.createSynchronizedLazy(new PasswordViewModelProvider());
  /**
   * ViewModelProvider(this) scopes this model to the fragment's own store. ResultObserver uses its
   * connectTrigger and this fragment observes its disconnectingState.
   */
  public final Lazy sharedViewModel =
      AppExtensionsKt.createSynchronizedLazy(new Function0<FacebookProfileViewModel>() {
        @NonNull @Override public FacebookProfileViewModel invoke() {
          ViewModel viewModel = new ViewModelProvider(NewPasswordFragment.this)
              .get(FacebookProfileViewModel.class);
          ScreenTracker.reportFragmentScreen(NewPasswordFragment.this, viewModel);
          return (FacebookProfileViewModel) viewModel;
        }
      });
  /**
   * Maps each view id to the view found under getView(). It is created on the first lookup and
   * cleared when the view is destroyed, so views from an old layout are not returned after the
   * view is recreated.
   */
  public HashMap viewCache;

  /** Creates the view model of this fragment through {@link ViewModelFactory}. */
  public final class PasswordViewModelProvider implements Function0<NewPasswordViewModel> {
    public NewPasswordFragment getFragment() {
      return NewPasswordFragment.this;
    }

    /**
     * ViewModelProviders.of returns the instance already stored for this fragment if there is one,
     * so ViewModelFactory only builds a new model the first time it is asked.
     */
    @NonNull @Override public NewPasswordViewModel invoke() {
      ViewModel viewModel =
          androidx.lifecycle.ViewModelProviders.of(NewPasswordFragment.this, new ViewModelFactory(this)).get(
              NewPasswordViewModel.class);
      ScreenTracker.reportFragmentScreen(NewPasswordFragment.this, viewModel);
      return (NewPasswordViewModel) viewModel;
    }
  }

  @Override public void onViewDestroyed() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Returns the cached view for id, or else searches the current root view and caches what it
   * finds. If the fragment has no view yet, it returns null and caches nothing. For example, the
   * first call for R.id.loader searches the layout, and later calls return the map entry until
   * onDestroyView.
   */
  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The cache is cleared after the view is torn down, so any lookup made during the next
    // onViewCreated searches the new layout.
    this.onViewDestroyed();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    TextView txtInfo = (TextView) findViewCached(R.id.txtInfo);
    Intrinsics.checkNotNullExpressionValue(txtInfo, "txtInfo");
    // Fills the long info text with the email argument, which forces the email lazy value here.
    txtInfo.setText((CharSequence) this.getPromoApplication()
        .getString(R.string.enter_new_password_long_text, this.email.getValue()));
    ((ImageButton) findViewCached(R.id.btnBack)).setOnClickListener(new ClickHandler(0, this));
    ((ValidatorDependentButton) findViewCached(R.id.btnSave)).setOnClickListener(
        new ClickHandler(1, this));
    TextInputEditText fldNewPassword = (TextInputEditText) findViewCached(R.id.fldNewPassword);
    Intrinsics.checkNotNullExpressionValue(fldNewPassword, "fldNewPassword");
    // Each text change overwrites viewModel.password with the whole field text, so a save uses the
    // latest typed value. The retype field is only validated and never copied.
    AppExtensionsKt.onAfterTextChanged(fldNewPassword, new Function1<Editable, Unit>() {
      @NonNull @Override public Unit invoke(@NonNull Editable text) {
        Intrinsics.checkNotNullParameter(text, "it");
        ((NewPasswordViewModel) viewModel.getValue()).password = text.toString();
        return Unit.INSTANCE;
      }
    });
    // Cross-wiring: the new-password layout validates against the retype field, and the retype
    // layout validates against the new-password field. The variables are reused between the two
    // steps, so each lookup must stay paired with its own setValidator call.
    ValidatableTextInputLayout layout = (ValidatableTextInputLayout) findViewCached(R.id.inputLayoutNewPassword);
    TextInputEditText passwordField = (TextInputEditText) findViewCached(R.id.fldRetypePassword);
    Intrinsics.checkNotNullExpressionValue(passwordField, "fldRetypePassword");
    layout.setValidator(new ConfirmPasswordValidator((EditText) passwordField));
    layout = (ValidatableTextInputLayout) findViewCached(R.id.inputLayoutRetypePassword);
    passwordField = (TextInputEditText) findViewCached(R.id.fldNewPassword);
    Intrinsics.checkNotNullExpressionValue(passwordField, "fldNewPassword");
    layout.setValidator(new ConfirmPasswordValidator((EditText) passwordField));
    ValidatorDependentButton btnSave = (ValidatorDependentButton) findViewCached(R.id.btnSave);
    ValidatableTextInputLayout[] inputs = new ValidatableTextInputLayout[2];
    ValidatableTextInputLayout input = (ValidatableTextInputLayout) findViewCached(R.id.inputLayoutNewPassword);
    Intrinsics.checkNotNullExpressionValue(input, "inputLayoutNewPassword");
    inputs[0] = input;
    input =
        (ValidatableTextInputLayout) findViewCached(R.id.inputLayoutRetypePassword);
    Intrinsics.checkNotNullExpressionValue(input, "inputLayoutRetypePassword");
    inputs[1] = input;
    // Registers both input layouts with the save button so that it depends on their validators.
    btnSave.addInputs(inputs);
    // Selector 0 handles save results and selector 1 handles the shared model's disconnecting
    // state, as handled in ResultObserver.
    this.observeLiveData(((NewPasswordViewModel) this.viewModel.getValue()).saveResult, new ResultObserver(0, this));
    this.observeLiveData(((FacebookProfileViewModel) this.sharedViewModel.getValue()).disconnectingState,
        new ResultObserver(1, this));
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the returned view is attached to the container by the fragment
    // machinery, not here.
    View view =
        inflater.inflate(R.layout.fragment_new_password, container, false);
    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ssword, container, false)");
    return view;
  }
}
