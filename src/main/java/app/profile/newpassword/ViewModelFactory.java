/*
 * Builds NewPasswordViewModel for NewPasswordFragment, passing the fragment's PromoApplication and
 * its email argument. It returns that type whatever modelClass is requested, so it suits only the
 * NewPasswordViewModel lookup made by PasswordViewModelProvider.
 */
package app.profile.newpassword;

import androidx.annotation.NonNull;

import com.talvelia.promo.PromoApplication;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
  public final NewPasswordFragment.PasswordViewModelProvider provider;

  public ViewModelFactory(NewPasswordFragment.PasswordViewModelProvider provider) {
    this.provider = provider;
  }

  @NonNull
  @Override public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    PromoApplication promoApplication =
        provider.getFragment().getPromoApplication();
    // Reading email here forces the EMAIL_EXTRA argument, so that argument must be set before the
    // view model is first requested.
    return (T) new NewPasswordViewModel(promoApplication, (String) provider.getFragment().email
        .getValue());
  }
}
