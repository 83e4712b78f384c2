/*
 * An Android view model bound to the Application with no state of its own;
 * TextStyleViewModelFactory reads its application to build TextStyleViewModel.
 */
package app.textinput;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModel
extends AndroidViewModel {
    public ApplicationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
