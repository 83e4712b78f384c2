/*
 * A ViewModel factory that builds ManageSubscriptionViewModel from the host activity's application
 * and its subscription info.
 */
package app.profile.managesubscription;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbetix.server.sync.model.auth.SubscriptionInfo;

public final class SubscriptionViewModelFactory implements ViewModelProvider.Factory {

  public final SubscriptionHost host;

  public SubscriptionViewModelFactory(SubscriptionHost host) {
    this.host = host;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Application application = host.activity.getApplication();
    return (T) new ManageSubscriptionViewModel(
        application,
        (SubscriptionInfo) host.activity.subscriptionInfo.getValue()
    );
  }
}
