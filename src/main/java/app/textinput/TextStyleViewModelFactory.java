/*
 * A factory that builds a TextStyleViewModel from the given ApplicationViewModel's application and
 * the stored parameters, and returns it for any requested class.
 */
package app.textinput;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleViewModelFactory
implements ViewModelProvider.Factory {
    public final ApplicationViewModel owner;
    public final TextInputParams params;

    public TextStyleViewModelFactory(ApplicationViewModel applicationViewModel, TextInputParams textInputParams) {
        this.owner = applicationViewModel;
        this.params = textInputParams;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application application = this.owner.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        // Every model this factory creates receives the same parameters object.
        TextInputParams textInputParams = this.params;
        return (T) new TextStyleViewModel(application, textInputParams);
    }
}
