/*
 * A ViewModel factory that builds an EditProfileViewModel from the host activity's application and
 * its current profile.
 */
package app.photo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbetix.server.sync.model.auth.Profile;
import com.talvelia.promo.PromoApplication;

import app.ext.BaseActivity;

public final class EditProfileViewModelFactory implements ViewModelProvider.Factory {

  public final EditProfileHost host;

  public EditProfileViewModelFactory(EditProfileHost host) {
    this.host = host;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    BaseActivity activity = host.activity;
    PromoApplication application = activity.getPromoApplication();
    Profile profile = host.activity.getProfile();
    return (T) new EditProfileViewModel(
        application,
        profile
    );
  }
}
