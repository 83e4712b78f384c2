package app.ui.cancel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CancelViewModelFactory implements ViewModelProvider.Factory {

  public final CancelHost host;

  public CancelViewModelFactory(CancelHost host) {
    this.host = host;
  }

  /**
   * Returns CancelViewModel for any requested class, so a mismatched request fails at the caller's
   * cast.
   */
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Application application = host.activity.getApplication();
    return (T) new CancelViewModel(application
    );
  }
}
