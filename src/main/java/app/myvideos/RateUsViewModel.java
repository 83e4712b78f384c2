/*
 * Android view model holding the Application; the rate-us actions use it as their receiver to
 * reach app preferences.
 */
package app.myvideos;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class RateUsViewModel extends AndroidViewModel {
    public RateUsViewModel(Application application) {
        super(application);
    }
}
