/*
 * A ViewModel factory that builds a CancelViewModel from the activity's application; modelClass is
 * not checked.
 */
package app.ui.cancel;

import android.app.Activity;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CancelViewModelFactory implements ViewModelProvider.Factory {

  public final Activity activity;

  public CancelViewModelFactory(Activity activity) {
    this.activity = activity;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Application application = activity.getApplication();
    return (T) new CancelViewModel(application
    );
  }
}
