/*
 * Builds UpdatePasswordViewModel for ViewModelProviders, taking the application and email from the
 * fragment reached through its owning ViewModelProviderLazy.
 */
package app.profile.updatepassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvelia.promo.PromoApplication;

import app.ext.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordViewModelFactory implements ViewModelProvider.Factory {
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    BaseFragment fragment = this.owner.getFragment();
    PromoApplication application = fragment.getPromoApplication();
    // Reading emailArg here runs EmailProvider on first use, so the EMAIL_EXTRA argument is read
    // when the view model is first built.
    String email = (String) this.owner.getFragment().emailArg.getValue();
    return (T) (new UpdatePasswordViewModel(application, email));
  }

  public UpdatePasswordViewModelFactory(UpdatePasswordFragment.ViewModelProviderLazy owner) {
    this.owner = owner;
  }

  public final UpdatePasswordFragment.ViewModelProviderLazy owner;
}
