/*
 * Shows the password-change form: it inflates the layout, binds back and save to
 * ActionClickListener, copies both password fields into the view model through
 * PasswordInputListener, and links validators so the save button depends on all three inputs. The
 * view model comes lazily from ViewModelProviderLazy, whose factory needs the EMAIL_EXTRA
 * argument, and its passwordChangedState drives StateObserver. Views go through findCachedView,
 * whose map is cleared when the view is destroyed.
 */
package app.profile.updatepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.renbetix.mobile.R;
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import app.util.UiState;
import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.ui.validation.ConfirmPasswordValidator;
import app.ui.validation.PasswordValidator;
import app.config2.NetworkUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class UpdatePasswordFragment extends BaseFragment {
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment returns the view and the framework adds it to the
    // container itself.
    View view = inflater.inflate(R.layout.fragment_update_password, container, false);
    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ssword, container, false)");
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ((ImageButton)this.findCachedView(R.id.btnBack))
        .setOnClickListener(new ActionClickListener(0, this));
    ((ValidatorDependentButton)this.findCachedView(R.id.btnSave))
        .setOnClickListener(new ActionClickListener(1, this));
    TextInputEditText fldCurrentPassword = (TextInputEditText)this.findCachedView(R.id.fldCurrentPassword);
    Intrinsics.checkNotNullExpressionValue(fldCurrentPassword, "fldCurrentPassword");
    AppExtensionsKt.onAfterTextChanged(fldCurrentPassword, new PasswordInputListener(0, this));
    TextInputEditText fldNewPassword = (TextInputEditText)this.findCachedView(R.id.fldNewPassword);
    Intrinsics.checkNotNullExpressionValue(fldNewPassword, "fldNewPassword");
    AppExtensionsKt.onAfterTextChanged(fldNewPassword, new PasswordInputListener(1, this));
    ((ValidatableTextInputLayout)this.findCachedView(R.id.inputLayoutCurrentPassword)).setValidator(PasswordValidator.instance);
    ValidatableTextInputLayout newPasswordLayout = (ValidatableTextInputLayout)this.findCachedView(R.id.inputLayoutNewPassword);
    TextInputEditText otherField = (TextInputEditText)this.findCachedView(R.id.fldRetypePassword);
    Intrinsics.checkNotNullExpressionValue(otherField, "fldRetypePassword");
    // Each of the two confirm layouts gets a ConfirmPasswordValidator built on the other field,
    // cross-linking new and retype in both directions.
    newPasswordLayout.setValidator(new ConfirmPasswordValidator(otherField));
    ValidatableTextInputLayout retypePasswordLayout = (ValidatableTextInputLayout)this.findCachedView(R.id.inputLayoutRetypePassword);
    otherField = (TextInputEditText)this.findCachedView(R.id.fldNewPassword);
    Intrinsics.checkNotNullExpressionValue(otherField, "fldNewPassword");
    retypePasswordLayout.setValidator(new ConfirmPasswordValidator(otherField));
    ((ValidatorDependentButton)this.findCachedView(R.id.btnSave))
    .addInputs(new ValidatableTextInputLayout[]{(ValidatableTextInputLayout)this.findCachedView(R.id.inputLayoutCurrentPassword), (ValidatableTextInputLayout)this.findCachedView(R.id.inputLayoutNewPassword), (ValidatableTextInputLayout)this.findCachedView(R.id.inputLayoutRetypePassword)});
    // StateObserver receives each UiState the pipeline emits.
    observeLiveData(getViewModel(this).passwordChangedState, new StateObserver());
  }

  /**
   * Static accessor used by the listeners; the first call runs ViewModelProviderLazy, and later
   * calls return the same instance.
   */
  public static final UpdatePasswordViewModel getViewModel(UpdatePasswordFragment $this) {
    return (UpdatePasswordViewModel)$this.viewModelLazy.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the torn-down hierarchy; clearing stops findCachedView returning
    // stale views after recreation.
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  public UpdatePasswordFragment() {
    // Both are deferred: neither the argument bundle nor the view model is touched until the first
    // getValue.
    this.emailArg = AppExtensionsKt.createSynchronizedLazy(new EmailProvider());
    this.viewModelLazy = AppExtensionsKt.createSynchronizedLazy(new ViewModelProviderLazy());
  }

  @Override
  public void onViewDestroyed() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  /** Looks a view up by id once and keeps it in the cache. */
  public View findCachedView(int id) {
    // The map is created on the first lookup and afterwards only cleared, never dropped.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    HashMap cache = this.viewCache;
    View view = (View)cache.get(id);
    if (view == null) {
      View root = this.getView();
      // Without a root view the result is null and nothing is cached, so a later call looks it up
      // again.
      if (root == null) {
        view = null;
      } else {
        // A null from findViewById is stored too, but get then returns null, so the lookup
        // repeats.
        view = root.findViewById(id);
        cache = this.viewCache;
        cache.put(id, view);
      }
    }

    return view;
  }

  public final Lazy emailArg;
  public final Lazy viewModelLazy;
  public HashMap viewCache;

  /**
   * Maps each UiState to the screen: the loader shows only while loading, and the other handled
   * states call back into the fragment.
   */
  private final class StateObserver extends Lambda implements Function1 {
    @Override
    public Object invoke(Object state) {
      this.invoke((UiState)state);
      return Unit.INSTANCE;
    }

    private void invoke(UiState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ProgressBar loader = (ProgressBar) UpdatePasswordFragment.this.findCachedView(R.id.loader);
      Intrinsics.checkNotNullExpressionValue(loader, "loader");
      boolean isLoading = it instanceof UiState.Loading;
      AppExtensionsKt.setVisible(loader, isLoading);
      // Loading, Content and MessageError each trigger one fragment call; any other state only
      // hides the loader.
      if (isLoading) {
         UpdatePasswordFragment.this.checkViewVisible();
      } else if (it instanceof UiState.Content) {
         // Content means the change succeeded; the fragment then runs commitTransaction, as the
         // back button does.
         UpdatePasswordFragment.this.commitTransaction();
      } else if (it instanceof UiState.MessageError) {
         UpdatePasswordFragment.this.showMessage((UiState.MessageError)it);
      }
    }

    StateObserver() {
      super(1);
    }
  }

  private final class EmailProvider extends Lambda implements Function0 {
    @Override
    public final String invoke() {
      // The fragment must be created with the EMAIL_EXTRA argument.
      return (String) AppExtensionsKt.requireStringArgument(UpdatePasswordFragment.this, "EMAIL_EXTRA");
    }

    EmailProvider() {
      super(0);
    }
  }

  final class ViewModelProviderLazy extends Lambda implements Function0 {
    @Override
    public final UpdatePasswordViewModel invoke() {
      UpdatePasswordFragment fragment = UpdatePasswordFragment.this;
      // ViewModelProviders keeps one instance per fragment scope, so the factory only runs when
      // none exists; it gets this lambda to reach the fragment.
      ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(fragment, new UpdatePasswordViewModelFactory(this))
              .get(UpdatePasswordViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…ry(block))[T::class.java]");
      NetworkUtilsKt.reportFragmentScreen(fragment, viewModel);
      return (UpdatePasswordViewModel) viewModel;
    }

    UpdatePasswordFragment getFragment() {
      return UpdatePasswordFragment.this;
    }

    ViewModelProviderLazy() {
      super(0);
    }
  }
}
