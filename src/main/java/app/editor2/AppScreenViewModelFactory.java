/*
 * Builds AppScreenViewModel for a ViewModelProvider. The screen comes from the AppScreen
 * annotation on the activity's class and the Application from the host activity. The requested
 * model class is not consulted; the new model is cast to whatever T the caller asked for.
 */
package app.editor2;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvelia.promo.events.AppScreen;

public final class AppScreenViewModelFactory implements ViewModelProvider.Factory {
    public final FragmentActivity host;
    public final FragmentActivity activity;

    public AppScreenViewModelFactory(final FragmentActivity host, final FragmentActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        final AppScreen appScreen = activity.getClass().getAnnotation(AppScreen.class);
        if (appScreen != null) {
            final Application application = host.getApplication();
            return (T)new AppScreenViewModel(application, appScreen);
        }
        // An activity class without the AppScreen annotation makes create throw, so only annotated
        // activities can get this view model.
        throw new IllegalArgumentException();
    }
}
